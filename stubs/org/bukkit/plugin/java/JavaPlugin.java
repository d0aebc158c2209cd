// Stand-in for the Bukkit API: a plug-in with its logger and its server.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

public abstract class JavaPlugin{
	private final Server server = new Server();
	public Logger getLogger(){
		return Logger.getLogger(getClass().getName());
	}
	public Server getServer(){
		return server;
	}
	public void onEnable(){}
	public void onDisable(){}
}
