package stubs.server;

/**
 * The stand-in server's in-memory records. Each area adds the records its endpoints keep.
 */
public final class StubData {
}
