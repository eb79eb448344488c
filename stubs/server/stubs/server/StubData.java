package stubs.server;

/**
 * The stand-in server's in-memory records. Each area adds the records its endpoints keep.
 */
public final class StubData {
    /** User area: accounts, sessions, babies, family members, invite codes. */
    public final UserRecords users = new UserRecords();
}
