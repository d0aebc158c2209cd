/*
 * Bukkit plugin entry point. On enable it creates the enchanting listener and registers it with
 * the server's plugin manager so it receives events, then logs; on disable it clears the static
 * listener reference.
 */
package com.valrevio.rayman86.BetterEnchanting;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class BetterEnchanting extends JavaPlugin{
	
	Logger log;
	
	public static BetterEnchantingListener myListener;
	
	@Override
	public void onEnable(){
		log = getLogger();
		
		myListener = new BetterEnchantingListener();
		getServer().getPluginManager().registerEvents(myListener, this);
		
		log.info("Loaded BetterEnchanting");
		
	}
	@Override
	public void onDisable(){
		
		myListener = null;
		log.info("Disabled BetterEnchanting");
	}

}
