/*
 * Holds the user area's records in plain lists and a token map. Lookups scan the lists for the
 * first record with a matching id, and the membership and admin checks match Member entries on a
 * baby and customer pair.
 */
package stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's accounts, sessions, babies, family members and invite codes (the user
 * area's records; other areas read them through StubData.users). Field names are the JSON names
 * the app reads; transient fields stay on the server.
 */
public final class UserRecords {
    /** An account: by email and password, or by a third-party account id. */
    public static final class Customer {
        public int _id;
        public String name;
        public String avatar;
        public String provider;
        public String authId;
        public String email;
        public String createdAt = Instant.now().toString();
        /** Me area: storage used and allowed, in KB ("0" allowed is unlimited). */
        public String usedSpace = "0";
        public String totalSpace = "5242880";
        transient String password;
    }

    /** A baby's (or pet's, or family's) album. */
    public static final class Baby {
        public int _id;
        public String name;
        public int entityType;
        public String birthDay;
        public int gender;
        public String avatar;
        public String bornTime = "";
        /** Whether the customer who asked may remove it (the family's admin); set per answer. */
        public boolean allowedRemove;
        public int cusId;
        public int familyId;
        public int albumId;
        public String active = "1";
        public String createdAt = Instant.now().toString();
        public String updatedAt = createdAt;
    }

    /** A customer's place in a baby's family: relation 1 dad, 2 mom, 3 grandma, 4 grandpa, 5 uncle, 6 aunt, 8 son, 9 daughter. */
    public static final class Member {
        public int babyId;
        public int cusId;
        public int relation;
        public String babyCall;
        public boolean admin;
        public String createdAt = Instant.now().toString();
    }

    /** A 6-character code that lets one more customer join a baby's family. */
    public static final class Invite {
        public int _id;
        public int cusId;
        public String code;
        public int babyId;
        public int relation;
        public String babyCall;
        public String expiredAt;
        public boolean accepted;
        /** The customer who joined with the code. */
        transient int acceptedBy;
    }

    public final List<Customer> customers = new ArrayList<>();
    /** Session token -> customer id. */
    public final Map<String, Integer> sessions = new HashMap<>();
    public final List<Baby> babies = new ArrayList<>();
    public final List<Member> members = new ArrayList<>();
    public final List<Invite> invites = new ArrayList<>();

    /** The customer of a session token, or null. */
    public Customer customerOf(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : customer(id);
    }

    public Customer customer(int id) {
        return customers.stream().filter(c -> c._id == id).findFirst().orElse(null);
    }

    public Baby baby(int id) {
        return babies.stream().filter(b -> b._id == id).findFirst().orElse(null);
    }

    public boolean isAdmin(int babyId, int cusId) {
        return members.stream().anyMatch(m -> m.babyId == babyId && m.cusId == cusId && m.admin);
    }

    public boolean isMember(int babyId, int cusId) {
        return members.stream().anyMatch(m -> m.babyId == babyId && m.cusId == cusId);
    }
}
