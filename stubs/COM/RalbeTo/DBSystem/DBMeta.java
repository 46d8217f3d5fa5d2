/* Plain stand-in for the engine's table metadata. */
package COM.RalbeTo.DBSystem;

public class DBMeta {
}
