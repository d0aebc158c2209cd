// Stand-in for the Bukkit API: an enchanting table about to offer its levels.
package org.bukkit.event.enchantment;

import org.bukkit.block.Block;

public class PrepareItemEnchantEvent{
	private final Block table;
	private final int bonus;
	private final int[] levelsOffered;
	public PrepareItemEnchantEvent(Block table, int bonus, int[] levelsOffered){
		this.table = table;
		this.bonus = bonus;
		this.levelsOffered = levelsOffered;
	}
	public Block getEnchantBlock(){
		return table;
	}
	public int[] getExpLevelCostsOffered(){
		return levelsOffered.clone();
	}
	public int getEnchantmentBonus(){
		return bonus;
	}
}
