// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import org.bukkit.permissions.Permission;

public interface CommandSender {
	boolean hasPermission(Permission perm);

	void sendMessage(String message);
}
