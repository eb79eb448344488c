/*
 * Registers handlers that keep accounts, session tokens, babies, family members and invites in the
 * shared UserRecords lists. Register, login and third-party login each create a random token
 * mapped to the customer's id, and later calls find their customer by that bearer token, answering
 * 401 without one. Adding a baby also makes its creator an admin member. A six-character invite,
 * valid for seven days and usable once, adds another member. Every reply is wrapped as a status
 * plus either data or an error message.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import stubs.server.UserRecords.Baby;
import stubs.server.UserRecords.Customer;
import stubs.server.UserRecords.Invite;
import stubs.server.UserRecords.Member;

/**
 * The stand-in server's endpoints of the user area: email accounts (check, register, sign in),
 * third-party sign-in (the provider's account id is the account's key), session tokens, the
 * customer's babies, adding a baby, invite codes, joining a family, avatars and names.
 */
final class UserEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private UserEndpoints() {
    }

    static void register(StubServer server) {
        UserRecords users = server.data.users;
        server.route("GET", "/api/customers/email/{email}", request -> {
            Customer customer = byEmail(users, request.params.get("email"));
            return customer == null ? error(500, "No account has this email") : ok(200, Map.of("email", customer.email));
        });
        server.route("POST", "/api/customers/register", request -> {
            String email = text(request.json(), "email");
            String password = text(request.json(), "password");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || password.length() < 8) {
                return error(400, "A valid email and a password of 8 characters or more are required");
            }
            if (byEmail(users, email) != null) {
                return error(409, "This email already has an account");
            }
            Customer customer = newCustomer(users, "email", null, email);
            customer.password = password;
            return ok(200, session(users, customer));
        });
        server.route("POST", "/api/customers/login", request -> {
            Customer customer = byEmail(users, text(request.json(), "email"));
            if (customer == null || !customer.password.equals(text(request.json(), "password"))) {
                return error(401, "Wrong email or password");
            }
            return ok(200, session(users, customer));
        });
        server.route("POST", "/api/customers/thirdLogin", request -> {
            String provider = text(request.json(), "provider");
            String authId = text(request.json(), "authId");
            if (!(provider.equals("google") || provider.equals("facebook")) || authId.isEmpty()) {
                return error(400, "provider (google or facebook) and authId are required");
            }
            Customer customer = users.customers.stream()
                    .filter(c -> provider.equals(c.provider) && authId.equals(c.authId)).findFirst()
                    .orElseGet(() -> newCustomer(users, provider, authId, text(request.json(), "email")));
            return ok(200, session(users, customer));
        });
        server.route("GET", "/api/customers/me", request -> {
            Customer customer = users.customerOf(request.bearer());
            return customer == null ? unauthorized() : ok(200, customer);
        });
        server.route("PUT", "/api/customers/", request -> {
            Customer customer = users.customerOf(request.bearer());
            if (customer == null) {
                return unauthorized();
            }
            JsonObject body = request.json();
            customer.name = body.has("name") ? text(body, "name") : customer.name;
            customer.avatar = body.has("avatar") ? text(body, "avatar") : customer.avatar;
            return ok(200, customer);
        });
        server.route("GET", "/api/familyMembers/customer", request -> {
            Customer customer = users.customerOf(request.bearer());
            if (customer == null) {
                return unauthorized();
            }
            List<Baby> babies = users.members.stream().filter(m -> m.cusId == customer._id)
                    .map(m -> users.baby(m.babyId)).collect(Collectors.toList());
            babies.forEach(b -> b.allowedRemove = users.isAdmin(b._id, customer._id));
            return ok(200, babies);
        });
        server.route("POST", "/api/babies", request -> {
            Customer customer = users.customerOf(request.bearer());
            if (customer == null) {
                return unauthorized();
            }
            JsonObject body = request.json();
            int type = number(body, "entityTypeCreation");
            int relation = number(body, "relation");
            if (text(body, "name").isEmpty() || type < 1 || type > 4 || relation < 0 || relation > 9
                    || (relation == 0 && type != 4)) {
                return error(400, "name, entityTypeCreation 1 to 4 and a relation are required");
            }
            Baby baby = new Baby();
            baby._id = users.babies.size() + 1;
            baby.name = text(body, "name");
            baby.entityType = type;
            baby.birthDay = text(body, "birthDay");
            baby.gender = number(body, "gender");
            baby.cusId = customer._id;
            baby.familyId = baby._id;
            baby.albumId = baby._id;
            users.babies.add(baby);
            addMember(users, baby._id, customer._id, relation, "", true);
            return ok(201, baby);
        });
        server.route("PUT", "/api/babies/{babyId}", request -> {
            Customer customer = users.customerOf(request.bearer());
            Baby baby = users.baby(Integer.parseInt(request.params.get("babyId")));
            if (customer == null) {
                return unauthorized();
            }
            if (baby == null || !users.isMember(baby._id, customer._id)) {
                return error(404, "No such baby in your families");
            }
            JsonObject body = request.json();
            baby.name = body.has("name") ? text(body, "name") : baby.name;
            baby.birthDay = body.has("birthDay") ? text(body, "birthDay") : baby.birthDay;
            baby.gender = body.has("gender") ? number(body, "gender") : baby.gender;
            baby.bornTime = body.has("bornTime") ? text(body, "bornTime") : baby.bornTime;
            baby.avatar = body.has("avatar") ? text(body, "avatar") : baby.avatar;
            baby.updatedAt = Instant.now().toString();
            return ok(200, baby);
        });
        server.route("POST", "/api/inviteCodes", request -> {
            Customer customer = users.customerOf(request.bearer());
            if (customer == null) {
                return unauthorized();
            }
            JsonObject body = request.json();
            int babyId = number(body, "babyId");
            if (!users.isMember(babyId, customer._id)) {
                return error(404, "No such baby in your families");
            }
            Invite invite = new Invite();
            invite._id = users.invites.size() + 1;
            invite.cusId = customer._id;
            invite.code = newCode(users);
            invite.babyId = babyId;
            invite.relation = number(body, "relation");
            invite.babyCall = text(body, "babyCall");
            invite.expiredAt = Instant.now().plus(7, ChronoUnit.DAYS).toString();
            users.invites.add(invite);
            return ok(200, invite);
        });
        server.route("GET", "/api/inviteCodes/{code}", request -> {
            Invite invite = openInvite(users, request.params.get("code"));
            if (invite == null) {
                return error(500, "This invite code is not valid");
            }
            Baby baby = users.baby(invite.babyId);
            return ok(200, Map.of("_id", baby._id, "name", baby.name, "birthDay", baby.birthDay,
                    "gender", baby.gender, "avatar", baby.avatar == null ? "" : baby.avatar));
        });
        server.route("POST", "/api/familyMembers", request -> {
            Customer customer = users.customerOf(request.bearer());
            if (customer == null) {
                return unauthorized();
            }
            Invite invite = openInvite(users, text(request.json(), "inviteCode"));
            if (invite == null) {
                return error(400, "This invite code is not valid");
            }
            if (users.isMember(invite.babyId, customer._id)) {
                return error(400, "You are already in this family");
            }
            invite.accepted = true;
            invite.acceptedBy = customer._id;
            addMember(users, invite.babyId, customer._id, invite.relation, invite.babyCall, false);
            return ok(201, Map.of("baby", users.baby(invite.babyId)));
        });
    }

    private static Customer byEmail(UserRecords users, String email) {
        return users.customers.stream().filter(c -> "email".equals(c.provider) && c.email.equalsIgnoreCase(email))
                .findFirst().orElse(null);
    }

    private static Customer newCustomer(UserRecords users, String provider, String authId, String email) {
        Customer customer = new Customer();
        customer._id = users.customers.size() + 1;
        customer.provider = provider;
        customer.authId = authId;
        customer.email = email;
        customer.name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        users.customers.add(customer);
        return customer;
    }

    /** A new session token for the customer: the app's {token, customer}. */
    private static Map<String, Object> session(UserRecords users, Customer customer) {
        String token = UUID.randomUUID().toString();
        users.sessions.put(token, customer._id);
        return Map.of("token", token, "customer", customer);
    }

    private static void addMember(UserRecords users, int babyId, int cusId, int relation, String babyCall, boolean admin) {
        Member member = new Member();
        member.babyId = babyId;
        member.cusId = cusId;
        member.relation = relation;
        member.babyCall = babyCall;
        member.admin = admin;
        users.members.add(member);
    }

    private static String newCode(UserRecords users) {
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(CODE_LETTERS.charAt(RANDOM.nextInt(CODE_LETTERS.length())));
            }
            if (users.invites.stream().noneMatch(i -> i.code.contentEquals(code))) {
                return code.toString();
            }
        }
    }

    /** The invite with this code that is neither used nor expired, or null. */
    private static Invite openInvite(UserRecords users, String code) {
        return users.invites.stream().filter(i -> i.code.equalsIgnoreCase(code) && !i.accepted
                && Instant.parse(i.expiredAt).isAfter(Instant.now())).findFirst().orElse(null);
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static int number(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsInt() : 0;
    }

    private static StubServer.Response ok(int code, Object body) {
        return StubServer.Response.json(code, Map.of("status", code, "data", body));
    }

    private static StubServer.Response error(int code, String message) {
        return StubServer.Response.json(code, Map.of("status", code, "error", Map.of("msg", message)));
    }

    private static StubServer.Response unauthorized() {
        return error(401, "Sign in first");
    }
}
