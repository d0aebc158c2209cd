/*
 * Checks, through ServerStart, that the plug-in replaces the table's top offer with a sign's first
 * line, capped by bookshelves, and leaves the offers alone otherwise.
 */
import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.junit.Test;

import com.valrevio.rayman86.BetterEnchanting.BetterEnchanting;

public class BetterEnchantingTest{
	// Signs are pairs of X and first line.
	private int top(int bookshelves, int top, Object... signs) throws Exception{
		Map<List<Integer>, BlockState> world = new HashMap<>();
		// Each sign sits at (x, 0, 0), in line with the enchanting table at the origin.
		for(int i = 0; i < signs.length; i += 2) world.put(List.of((Integer)signs[i], 0, 0), new Sign((String)signs[i + 1]));
		// Index 2 is the top offer, which is the passed top unless the plug-in changes it.
		return ServerStart.run(world, bookshelves, top)[2];
	}
	@Test
	public void enabledPluginTakesLevelFromSignAndDisableClearsListener() throws Exception{
		assertEquals(20, top(15, 12, 2, "20"));
		assertNull(BetterEnchanting.myListener);
	}
	@Test
	public void bookshelvesCapTheLevel() throws Exception{
		assertEquals(27, top(15, 12, 2, "50"));
		assertEquals(5, top(0, 12, 2, "50"));
	}
	@Test
	public void offersStayWithoutAGoodFirstSign() throws Exception{
		assertEquals(12, top(15, 12));
		assertEquals(0, top(15, 0, 2, "20"));
		// Text, 0 and 51 all keep 12, while 50 is capped rather than rejected, so only 1 to 50 is
		// taken as a level.
		for(String line : new String[]{"abc", "0", "51"}) assertEquals(12, top(15, 12, 2, line));
		assertEquals(12, top(15, 12, -2, "abc", 2, "20"));
	}
}
