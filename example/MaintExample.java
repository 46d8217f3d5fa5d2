/*
 * Reads and writes the catalog of the directory given through MaintDBCtl, and takes its locks.
 */
import COM.RalbeTo.DBSystem.DBCtl;

import java.io.File;

class MaintExample {
	public static void main(String[] args) throws Exception {
		// MaintDatabaseDir reads catalog.properties and then creates maint.lock, failing with an
		// IOException when that file already exists, so a second run fails until unlock deletes
		// it.
		DBCtl dbctl = new MaintDBCtl(new MaintDatabaseDir(new File(args[0])));
		// MaintDatabaseDir parses each number with Long.parseLong, so a key missing from
		// catalog.properties throws NumberFormatException.
		System.out.println(dbctl.getCatalogName() + " id " + dbctl.getCatalogId() + " mode " + dbctl.getMode() + "/"
				+ dbctl.getCatalogMode() + " level " + dbctl.getLevel() + " prop 1 " + dbctl.getCatalogProp(1)
				+ " encrypt 1 " + dbctl.getEncryptDecrypt(1) + " charset " + dbctl.getCatalogOption("charset"));
		System.out.println("catalogs " + dbctl.getCatalogList() + " in " + dbctl.getPath(0) + ", sales: "
				+ dbctl.isCatalog("sales"));
		// MaintDatabaseDir keeps such changes in memory only and never writes catalog.properties
		// back.
		dbctl.setCatalogFlag(2, true);
		dbctl.setUpgrade((short) (dbctl.getUpgrade() + 1));
		dbctl.setCatalogObject(1, "log");
		System.out.println("flag 2 " + dbctl.getCatalogFlag(2) + ", upgrade " + dbctl.getUpgrade() + ", object 1 "
				+ dbctl.getCatalogObject(1));
		System.out.println("log locks: " + dbctl.setLogLock(null, 1) + ", " + new MaintDBCtl(null).setLogLock(null, 1));
		System.out.println("unlock: " + dbctl.unlock());
	}
}
