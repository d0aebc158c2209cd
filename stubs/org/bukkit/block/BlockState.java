// Stand-in for the Bukkit API: what stands in a block.
package org.bukkit.block;

public class BlockState{}
