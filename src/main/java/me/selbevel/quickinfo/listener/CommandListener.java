package me.selbevel.quickinfo.listener;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandListener implements Listener {

	JavaPlugin plugin;

	public CommandListener(JavaPlugin plugin) {

		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);

	}

	@EventHandler
	public void onCommandSend(PlayerCommandPreprocessEvent e) {

		Player p = e.getPlayer();

		if (p == null)
			return;

		// The config is read on every command, so a reload takes effect at once without
		// re-registering the listener.
		ConfigurationSection commands = plugin.getConfig().getConfigurationSection("commands");
		
		for (String key : commands.getKeys(false)) {
			
			plugin.getLogger().info(key);
			ConfigurationSection command = commands.getConfigurationSection(key);
			
			// Check if the message matches the configured command or one of its aliases
			if (e.getMessage().equalsIgnoreCase("/" + key))
				handleCommand(p, command.getString("permission"), command.getString("message"), e);
			else
				for (String alias : command.getStringList("aliases"))
					if (e.getMessage().equalsIgnoreCase("/" + alias)) {
						handleCommand(p, command.getString("permission"), command.getString("message"), e);
						break;
					}
			
		}

	}
	
	/**
	 * Just sends the player the predefined message if he has permission
	 * or sends an error if the player doesn't have permission and then cancels
	 * the command's execution afterwards.
	 * 
	 * @param p the player that executed the command
	 * @param permission the permission for the command that is going to be checked
	 * @param message the message that is sent to the player if he has permission
	 * @param e the used PlayerCommandPreprocessEvent
	 */
	private void handleCommand(Player p, String permission, String message, PlayerCommandPreprocessEvent e) {

		if (p.hasPermission(permission)) {
			// Both the prefix and the message use '&' as the color code character, so "&a" in the
			// config becomes green.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix")) + ChatColor.translateAlternateColorCodes('&', message));
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix")) + ChatColor.RED + "You do not have permission to do that!");
		}

		// Cancelling always stops the server from running the command, whether or not the player
		// had permission.
		e.setCancelled(true);
		
	}

}
