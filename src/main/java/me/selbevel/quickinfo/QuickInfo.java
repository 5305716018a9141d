package me.selbevel.quickinfo;

import me.selbevel.quickinfo.listener.CommandListener;

import org.bukkit.plugin.java.JavaPlugin;

public class QuickInfo extends JavaPlugin {

	/**
	 * The default config is saved before the listener and command are created, because both read
	 * the "commands" section from it.
	 */
	@Override
	public void onEnable() {

		// Create a new configuration file if it doesn't exist yet
		this.saveDefaultConfig();
		
		// Create a new Command Listener
		new CommandListener(this);
		
		// Create a new QuickInfo command executor
		new QuickInfoCommand(this);

	}

}
