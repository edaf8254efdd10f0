package org.bitbucket.SOLVOZA.RageMe;

import org.bukkit.permissions.Permission;

/**
 * Holds the four permission nodes the plugin checks; callers create a new instance for each use.
 */
public class Permissions {
	public Permission canRQ = new Permission("rm.ragequit");
	public Permission canFreeze = new Permission("rm.freeze");
	public Permission canRF = new Permission("rm.ragefreeze");
	public Permission canAll = new Permission("rm.*");
}
