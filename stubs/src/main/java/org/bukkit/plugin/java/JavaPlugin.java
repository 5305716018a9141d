// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File configFile;
	private ConfigurationSection config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public void saveDefaultConfig() {
		if (configFile.exists())
			return;
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ConfigurationSection getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	/**
	 * A missing file throws here; Bukkit loads an empty config with jar defaults.
	 */
	public void reloadConfig() {
		try (Reader reader = Files.newBufferedReader(configFile.toPath())) {
			config = new ConfigurationSection(new Yaml().<Map<?, ?>>load(reader));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Command getCommand(String name) {
		return server.getCommand(name);
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Named by class; Bukkit's plugin logger prefixes records with the plugin name.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}
}
