/*
 * Adds three chat commands to a Bukkit server: kick yourself, freeze yourself, or freeze another
 * online player. onCommand picks a handler by the typed label. RF and FZ each toggle a player name
 * in their own list. onPlayerMove holds any player whose name is in either list in place. The two
 * lists are separate, so a player frozen both ways stays frozen until both entries are removed.
 */
package org.bitbucket.SOLVOZA.RageMe;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {
	
	/**
	 * Names toggled by RF; each entry is the sender's own name.
	 */
	ArrayList<String> frozen = new ArrayList<String>();
	/**
	 * Names toggled by FZ; each entry is the target's resolved name, added at most once because of
	 * the contains check.
	 */
	ArrayList<String> frozenByOP = new ArrayList<String>();

	@EventHandler
	public void onPlayerMove( final PlayerMoveEvent e ) {
		final Player p = e.getPlayer(); 
		// Frozen players are held at their previous position
		if (frozen.contains(p.getName())|| frozenByOP.contains(p.getName())) {
			// The whole previous location is restored, including yaw and pitch, so a frozen player
			// cannot turn their view either.
			e.setTo( e.getFrom() );
		}
	}
	
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Core plugin;

	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		// Each Permission is a new object, but the manager keys permissions by name, so
		// onDisable's fresh objects remove these same entries.
		pm.addPermission(new Permissions().canFreeze);
		pm.addPermission(new Permissions().canRQ);
		pm.addPermission(new Permissions().canAll);
		pm.addPermission(new Permissions().canRF);
		pm.registerEvents( this, this );
	} 

	public void onDisable() {
		PluginManager pm = getServer().getPluginManager();
		pm.removePermission(new Permissions().canFreeze);
		pm.removePermission(new Permissions().canAll);
		pm.removePermission(new Permissions().canRQ);
		pm.removePermission(new Permissions().canRF);
	}

	
	public boolean onCommand( CommandSender sender, Command cmd, String commandLabel, String[] args ) {
		
		// commandLabel is the alias actually typed, so both the full name and the short alias are
		// listed, matched without case.
		if ( commandLabel.equalsIgnoreCase( "rq" ) || commandLabel.equalsIgnoreCase( "ragequit" ) ) {
			RQ(sender, args);
		} else if ( commandLabel.equalsIgnoreCase( "Freeze" ) || commandLabel.equalsIgnoreCase( "fz" ) ) {
			FZ(sender, args);
		} else if ( commandLabel.equalsIgnoreCase( "RageFreeze" ) || commandLabel.equalsIgnoreCase( "rf" ) ) {
			RF(sender, args);
		}
		return false;
	}

	public void RQ(CommandSender sender, String[] args) {
		Player player = (Player) sender;
		// rm.* is checked as a plain node of its own; holding it or the specific node is enough.
		if (sender.hasPermission(new Permissions().canAll) || sender.hasPermission(new Permissions().canRQ)) {
			if ( args.length == 0 ) {
				// The kick disconnects the sender, with this text shown as the reason.
				player.kickPlayer(ChatColor.RED + "You have kicked yourself!");
			} else {
				player.sendMessage(ChatColor.GOLD + "Too many arguments!");
			}
		} else {
			player.sendMessage(ChatColor.GOLD + "You do not have permission to do this command!");
		}
	}

	public void RF(CommandSender sender, String[] args) {
		Player player = (Player) sender;
		if (sender.hasPermission(new Permissions().canAll) || sender.hasPermission(new Permissions().canRF)) {
			if ( args.length == 0 ) {
				// A toggle: the first /rf adds the name and freezes, the next /rf removes it and
				// unfreezes.
				if (frozen.contains(player.getName())) {
					frozen.remove(player.getName());
					player.sendMessage(ChatColor.GOLD + "You Have Been Unfrozen!");
				} else if (!frozen.contains(player.getName())) {
					frozen.add(player.getName());
					player.sendMessage(ChatColor.GOLD + "You Have Been Frozen!");
				} 
			} else if ( args.length >= 1 ) {
				player.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.RED + "/RageFreeze");
			}
		} else {
			player.sendMessage(ChatColor.GOLD + "You do not have permission to do this command!");
		}
	}

	public void FZ(CommandSender sender, String[] args) {
		// Kept as a plain CommandSender, not cast to Player, so the sender here does not have to
		// be a player.
		CommandSender player = sender;
		if (sender.hasPermission(new Permissions().canAll) || sender.hasPermission(new Permissions().canFreeze)) {
			if ( args.length == 0 ) {
				player.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.RED + "/freeze <player>");
			}
			else if ( args.length == 1 ) {
				// Returns null when no online player matches the argument.
				Player fz = player.getServer().getPlayer(args[0]);
				if (fz == null) {
					player.sendMessage(ChatColor.GOLD + "Could not find player " + ChatColor.RED + args[0] + ChatColor.GOLD + "!");
				} else {
					// The list is checked with fz.getName(), not args[0], so the entry always
					// holds the resolved player name.
					if (frozenByOP.contains(fz.getName())) {
						frozenByOP.remove(fz.getName());
						player.sendMessage(ChatColor.GOLD + "Player " + ChatColor.RED + fz.getName() + ChatColor.GOLD + " Has Been Unfrozen!");
						fz.sendMessage(ChatColor.GOLD + "You Have Been Unfrozen!");
					} else if (!frozenByOP.contains(fz.getName())) {
						frozenByOP.add(fz.getName());
						player.sendMessage(ChatColor.GOLD + "Player " + ChatColor.RED + fz.getName() + ChatColor.GOLD + " Has Been Frozen!");
						fz.sendMessage(ChatColor.GOLD + "You Have Been Frozen!");
					} 
				}
			} else if ( args.length >= 2 ) {
				player.sendMessage(ChatColor.GOLD + "Usage: " + ChatColor.RED + "/freeze <player>");
			}
		} else {
			player.sendMessage(ChatColor.GOLD + "You do not have permission to do this command!");
		}
	}
}
