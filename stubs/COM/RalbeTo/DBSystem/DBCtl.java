/* Plain stand-in for the engine's session control. */
package COM.RalbeTo.DBSystem;

import java.io.File;

public interface DBCtl {
	boolean getCatalogFlag(int flag);
	int getCatalogId();
	String getCatalogList();
	int getCatalogMode();
	String getCatalogName();
	Object getCatalogObject(int i);
	String getCatalogOption(String string);
	long getCatalogProp(int i);
	long getEncryptDecrypt(int i);
	short getLevel();
	int getMode();
	File getPath(int i);
	short getUpgrade();
	boolean isCatalog(String name);
	boolean setCatalogFlag(int i, boolean bool);
	boolean setCatalogObject(int i, Object object);
	Object setLogLock(DBTransaction dbtransaction, long l);
	void setUpgrade(short i);
	int unlock();
}
