// Stand-in for the Bukkit API: a position in a map of positions to block states.
package org.bukkit.block;

import java.util.List;
import java.util.Map;

public class Block{
	private final Map<List<Integer>, BlockState> world;
	private final List<Integer> at;
	public Block(Map<List<Integer>, BlockState> world, int x, int y, int z){
		this.world = world;
		at = List.of(x, y, z);
	}
	public Block getRelative(int dx, int dy, int dz){
		return new Block(world, at.get(0) + dx, at.get(1) + dy, at.get(2) + dz);
	}
	public BlockState getState(){
		return world.get(at);
	}
}
