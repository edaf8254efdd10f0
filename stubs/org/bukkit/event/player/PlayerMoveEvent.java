// Stand-in for Bukkit's PlayerMoveEvent; places are "X Y Z".
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent {
	Player player;
	String to;

	public PlayerMoveEvent(Player player, String to) {
		this.player = player;
		this.to = to;
	}

	public Player getPlayer() {
		return player;
	}

	public String getFrom() {
		return player.at;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}
}
