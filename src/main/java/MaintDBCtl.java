/*
 * Gives maintenance code a DBCtl that passes catalog reads and writes to a wrapped
 * MaintDatabaseDir, which serves as both CatalogHeader and BaseDatabase. The session
 * hooks do nothing or return fixed values: break checks, logging, responses, debug output and
 * client session. setLogLock is the one method that does work of its own, taking a session lock
 * through DBLock.
 */
import COM.RalbeTo.DBSystem.DBCtl;
import COM.RalbeTo.DBSystem.DBLock;
import COM.RalbeTo.DBSystem.DBTransaction;

import java.io.File;
import java.io.PrintWriter;

class MaintDBCtl implements DBCtl {
	/**
	 * Every delegating method calls through this field. A null database passed to the
	 * constructor therefore makes each of them throw NullPointerException.
	 */
	MaintDatabaseDir db;

	public MaintDBCtl(MaintDatabaseDir database) {
		db = database;
	}

	/**
	 * Always returns 0, whatever has been passed to setBreak.
	 */
	public synchronized int checkBreak() {
		return 0;
	}

	public void dereference() {
	}

	public void fail(Object object) {
	}

	public boolean getCatalogFlag(int flag) {
		return db.getCatalogFlag(flag);
	}

	public int getCatalogId() {
		return db.getCatalogId();
	}

	public String getCatalogList() {
		return db.getCatalogList();
	}

	public int getCatalogMode() {
		return db.getCatalogMode();
	}

	public Object getCatalogMonitor() {
		return db.getCatalogMonitor();
	}

	public String getCatalogName() {
		return db.getCatalogName();
	}

	public Object getCatalogObject(int i) {
		return db.getCatalogObject(i);
	}

	public String getCatalogOption(String string) {
		return db.getCatalogOption(string);
	}

	public long getCatalogProp(int i) {
		return db.getCatalogProp(i);
	}

	public Object getClientSession() {
		return null;
	}

	public PrintWriter getDebugOut(long l) {
		return null;
	}

	public long getEncryptDecrypt(int i) {
		return db.getEncryptDecrypt(i);
	}

	public int getFlag(int i) {
		return 0;
	}

	public String getIdString() {
		// The same fixed identifier for every instance.
		return "Maint";
	}

	public short getLevel() {
		return db.getLevel();
	}

	public int getMode() {
		return db.getMode();
	}

	public File getPath(int i) {
		return db.getPath(i);
	}

	public short getUpgrade() {
		return db.getUpgrade();
	}

	public boolean isCatalog(String name) {
		return db.isCatalog(name);
	}

	public boolean isShutdown() {
		return false;
	}

	public void log(long l, int i, long l1, Object object) {
	}

	/**
	 * Returns -1 for every request, whatever its arguments.
	 */
	public int response(long l, int i, long l1, Object object) {
		return -1;
	}

	public int setBreak(Throwable throwable) {
		return 0;
	}

	public boolean setCatalogFlag(int i, boolean bool) {
		return db.setCatalogFlag(i, bool);
	}

	public boolean setCatalogObject(int i, Object object) {
		return db.setCatalogObject(i, object);
	}

	/**
	 * The transaction argument is not used. The lock is taken with this control object as the
	 * session, and the two numeric arguments are fixed literals.
	 */
	public Object setLogLock(DBTransaction dbtransaction, long l) {
		return DBLock.lockSession(this, l, 131072, 65536);
	}

	public void setUpgrade(short i) {
		db.setUpgrade(i);
	}

	public int unlock() {
		return db.unlock();
	}
}
