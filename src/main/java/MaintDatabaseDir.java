/*
 * A database directory opened for maintenance; writes are kept in memory.
 */
import COM.RalbeTo.DBSystem.BaseDatabase;
import COM.RalbeTo.DBSystem.CatalogHeader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

class MaintDatabaseDir implements CatalogHeader, BaseDatabase {
	protected File directory;
	protected Properties properties = new Properties();
	/**
	 * Catalog objects live only in this map, so they go with the instance.
	 */
	protected Map<Integer, Object> objects = new HashMap<>();

	/**
	 * The properties are read before the lock is taken, so a missing catalog.properties fails
	 * without leaving maint.lock behind; createNewFile is atomic, so only one instance at a time
	 * holds the lock until unlock deletes it.
	 */
	public MaintDatabaseDir(File file) throws IOException {
		directory = file;
		try (FileInputStream inputstream = new FileInputStream(new File(directory, "catalog.properties"))) {
			properties.load(inputstream);
		}
		if (!new File(directory, "maint.lock").createNewFile())
			throw new IOException(directory + " is locked");
	}

	/**
	 * A missing key reaches Long.parseLong as null and throws NumberFormatException; callers
	 * narrowing to int or short keep only the low bits, e.g. level 65537 reads as 1.
	 */
	protected long getNumber(String key) {
		return Long.parseLong(properties.getProperty(key));
	}

	/**
	 * An unset flag reads as false, since parseBoolean gives false for null.
	 */
	public boolean getCatalogFlag(int flag) {
		return Boolean.parseBoolean(properties.getProperty("catalogFlag." + flag));
	}

	public int getCatalogId() {
		return (int) getNumber("catalogId");
	}

	public String getCatalogList() {
		// Lists only subdirectories, sorted and joined with commas: folders sales and archive give
		// "archive,sales", and none gives an empty string.
		String[] strings = directory.list((dir, name) -> isCatalog(name));
		Arrays.sort(strings);
		return String.join(",", strings);
	}

	public int getCatalogMode() {
		return (int) getNumber("catalogMode");
	}

	public Object getCatalogMonitor() {
		return this;
	}

	public String getCatalogName() {
		return properties.getProperty("catalogName");
	}

	public Object getCatalogObject(int i) {
		return objects.get(i);
	}

	public String getCatalogOption(String string) {
		return properties.getProperty("catalogOption." + string);
	}

	public long getCatalogProp(int i) {
		return getNumber("catalogProp." + i);
	}

	public long getEncryptDecrypt(int i) {
		return getNumber("encryptDecrypt." + i);
	}

	public short getLevel() {
		return (short) getNumber("level");
	}

	public int getMode() {
		return (int) getNumber("mode");
	}

	/**
	 * The index is not read; every path is the directory itself.
	 */
	public File getPath(int i) {
		return directory;
	}

	public short getUpgrade() {
		return (short) getNumber("upgrade");
	}

	public boolean isCatalog(String name) {
		return new File(directory, name).isDirectory();
	}

	/**
	 * Returns the value before the change, false for a flag never set.
	 */
	public boolean setCatalogFlag(int i, boolean bool) {
		boolean previous = getCatalogFlag(i);
		properties.setProperty("catalogFlag." + i, String.valueOf(bool));
		return previous;
	}

	public boolean setCatalogObject(int i, Object object) {
		// True only when i held no object, or null, before; a second call for the same i replaces
		// the object and gives false.
		return objects.put(i, object) == null;
	}

	public void setUpgrade(short i) {
		// Only the in-memory copy changes, which getUpgrade then reads back.
		properties.setProperty("upgrade", String.valueOf(i));
	}

	public int unlock() {
		// 0 when maint.lock was deleted, 1 when it was not, e.g. on a second call after the file
		// is gone.
		return new File(directory, "maint.lock").delete() ? 0 : 1;
	}
}
