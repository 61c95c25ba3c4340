// Stand-in server (see README): a plain host for the plug-in, not a Minecraft server.
package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandInServer implements Server, PluginManager {
	public final StandInWorld world = new StandInWorld(this);
	public final List<StandInPlayer> online = new ArrayList<>();
	public final Map<Listener, List<Method>> listeners = new LinkedHashMap<>();
	public final Properties description = new Properties();
	public Plugin plugin;

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		System.out.println("Enabled " + server.description.getProperty("name") + " " + server.description.getProperty("version") + " with " + server.listeners.size() + " listeners");
		for (int i = 1; i < args.length; i++) {
			server.join(args[i]);
		}
	}

	public void load(ClassLoader loader) throws Exception {
		// The file is read as Properties, so only flat key: value lines work, not full YAML as in
		// Bukkit.
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description.load(in);
		}
		Bukkit.setServer(this);
		plugin = (Plugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public StandInPlayer join(String name) {
		StandInPlayer player = new StandInPlayer(this, name, world.getSpawnLocation());
		online.add(player);
		world.entities.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
		callEvent(event);
		if (event.getJoinMessage() != null && !event.getJoinMessage().isEmpty()) {
			broadcastMessage(event.getJoinMessage());
		}
		return player;
	}

	public int broadcastMessage(String message) {
		for (StandInPlayer player : online) {
			player.sendMessage(message);
		}
		return online.size();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		List<Method> handlers = new ArrayList<>();
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(method);
			}
		}
		listeners.put(listener, handlers);
	}

	/**
	 * Handlers run in registration order with no priority or ignoreCancelled checks, and one
	 * failing handler stops the dispatch, whereas Bukkit sorts by priority and logs handler
	 * errors.
	 */
	public void callEvent(Event event) {
		for (Map.Entry<Listener, List<Method>> entry : listeners.entrySet()) {
			for (Method method : entry.getValue()) {
				if (method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(entry.getKey(), event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
