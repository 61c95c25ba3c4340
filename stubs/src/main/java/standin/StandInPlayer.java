// Stand-in server (see README): a plain host for the plug-in, not a Minecraft server.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class StandInPlayer extends StandInEntity.Living implements Player {
	public final List<String> messages = new ArrayList<>();
	public float attackCooldown = 1;
	public String kickReason;
	private final StandInServer server;
	private final String name;

	StandInPlayer(StandInServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		place(EntityType.PLAYER, location);
	}

	public float getAttackCooldown() {
		return attackCooldown;
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + "> " + message);
	}

	public Server getServer() {
		return server;
	}

	public void kickPlayer(String message) {
		kickReason = message;
		System.out.println(name + " was kicked: " + message);
		// The player stays in the world's entity list, and no kick or quit event fires, unlike on
		// a real server.
		server.online.remove(this);
	}
}
