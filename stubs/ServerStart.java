// Stands in for the Bukkit server: loads the plug-in that plugin.yml names and fires one enchanting event.
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.event.enchantment.PrepareItemEnchantEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerStart{
	public static void main(String[] args) throws Exception{
		Map<List<Integer>, BlockState> world = new HashMap<>();
		world.put(List.of(2, 0, 0), new Sign(args[0]));
		run(world, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
	}
	static int[] run(Map<List<Integer>, BlockState> world, int bookshelves, int top) throws Exception{
		Properties yml = new Properties();
		// Properties reads only simple key: value lines, unlike the YAML parser Bukkit uses for
		// plugin.yml.
		yml.load(ServerStart.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		PrepareItemEnchantEvent event = new PrepareItemEnchantEvent(new Block(world, 0, 0, 0), bookshelves, new int[]{1, top / 2, top});
		plugin.getServer().getPluginManager().callEvent(event);
		int[] offered = event.getExpLevelCostsOffered();
		System.out.println("Levels offered: " + Arrays.toString(offered));
		plugin.onDisable();
		return offered;
	}
}
