/* Plain stand-in for the engine's catalog header. */
package COM.RalbeTo.DBSystem;

import java.io.File;

public interface CatalogHeader {
	boolean getCatalogFlag(int flag);
	String getCatalogList();
	int getCatalogMode();
	Object getCatalogMonitor();
	String getCatalogName();
	String getCatalogOption(String string);
	long getCatalogProp(int i);
	long getEncryptDecrypt(int i);
	short getLevel();
	int getMode();
	File getPath(int i);
	short getUpgrade();
	boolean isCatalog(String name);
	boolean setCatalogFlag(int i, boolean bool);
	void setUpgrade(short i);
	int unlock();
}
