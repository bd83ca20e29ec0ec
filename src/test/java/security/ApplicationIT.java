/*
 * Starts three child JVMs: the OIDC provider from stubs/OidcProvider.java on port 18180 with users
 * alice (admin,user) and bob (user), the packaged jar with no extra settings on 18080, and the
 * same jar on 18081 with OIDC, path permissions and CORS set as system properties. The tests then
 * drive them over HTTP with one shared JDK client. They get tokens from the provider through
 * bearer(). start() only waits for the servers and never fails, so a server that does not come up
 * shows as failing tests. stop() ends every process and checks the exit and log of the open app.
 */
package security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs the packaged program as a user does, twice: as it ships, and secured against the provider stand-in. */
class ApplicationIT {

    /**
     * These ports must match the -Dquarkus.http.port values passed in start(), and 18180 must
     * match the provider's port argument.
     */
    static final String OPEN = "http://localhost:18080", SECURED = "http://localhost:18081";
    /**
     * NORMAL follows redirects except from HTTPS to HTTP, so tests see the page reached rather
     * than a 3xx response.
     */
    static final HttpClient client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();
    /**
     * The order is provider, open, secured; stop() relies on index 1 being the open app.
     */
    static final List<Process> processes = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        // The java launcher runs the single source file directly. Each NAME=ROLES argument becomes
        // a user. The relative paths here and under target assume the project root as working
        // directory.
        start("provider", "stubs/OidcProvider.java", "18180", "alice=admin,user", "bob=user");
        start("open", "-Dquarkus.http.port=18080", "-jar", "target/quarkus-app/quarkus-run.jar");
        // Every /q/health path needs a signed-in user, and /q/health/ready also needs the admin
        // role. Alice qualifies because her token lists admin in its groups claim.
        start("secured", "-Dquarkus.http.port=18081", "-Dquarkus.oidc.auth-server-url=http://localhost:18180",
                "-Dquarkus.http.auth.permission.health.paths=/q/health/*",
                "-Dquarkus.http.auth.permission.health.policy=authenticated",
                "-Dquarkus.http.auth.permission.ready.paths=/q/health/ready",
                "-Dquarkus.http.auth.permission.ready.policy=admins", "-Dquarkus.http.auth.policy.admins.roles-allowed=admin",
                "-Dquarkus.http.cors=true", "-Dquarkus.http.cors.origins=http://example.org",
                "-jar", "target/quarkus-app/quarkus-run.jar");
        // Each URL is polled until it returns 200 or 120 tries of 500 ms (about a minute) have
        // passed, and then the loop moves on either way.
        for (String url : List.of("http://localhost:18180/jwks", OPEN + "/swagger", SECURED + "/swagger")) {
            for (int i = 0; i < 120 && !answers(url); i++) {
                Thread.sleep(500);
            }
        }
    }

    static void start(String name, String... arguments) throws Exception {
        List<String> command = new ArrayList<>(List.of("java"));
        command.addAll(List.of(arguments));
        // Output and errors of each process go to target/NAME.log, which stop() reads for the open
        // app.
        processes.add(new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File("target/" + name + ".log")).start());
    }

    /**
     * Connection refused and any other exception count as not answering, which the wait loop in
     * start() needs while servers boot.
     */
    static boolean answers(String url) {
        try {
            return call("GET", url).statusCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Headers come as name, value pairs in order; the conditional leaves headers() uncalled when
     * none are given.
     */
    static HttpResponse<String> call(String method, String url, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).method(method, BodyPublishers.noBody());
        return client.send((headers.length > 0 ? request.headers(headers) : request).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    static String bearer(String user) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:18180/token"))
                .POST(BodyPublishers.ofString("username=" + user)).build();
        // The regex keeps only the access_token value from the one-line JSON. Without a match,
        // replaceAll leaves the whole body, so a 401 error body yields a bearer string the server
        // rejects.
        return "Bearer " + client.send(request, HttpResponse.BodyHandlers.ofString()).body()
                .replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
    }

    @AfterAll
    static void stop() throws Exception {
        // On Unix, destroy() sends SIGTERM, and a JVM that exits on that signal reports 128 + 15 =
        // 143.
        processes.forEach(Process::destroy);
        assertEquals(143, processes.get(1).waitFor());
        String log = Files.readString(new File("target/open.log").toPath());
        // The open app must log both its listening address and its shutdown line, showing a full
        // start and a clean stop.
        assertTrue(log.contains("Listening on: http://0.0.0.0:18080") && log.contains("security stopped in"), log);
    }

    @Test
    void healthRoutesAnswerUp() throws Exception {
        // The empty route is /q/health itself.
        for (String route : List.of("", "/live", "/ready", "/group", "/well", "/started")) {
            HttpResponse<String> response = call("GET", OPEN + "/q/health" + route);
            assertEquals(200, response.statusCode(), route);
            assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
        }
        assertTrue(call("GET", OPEN + "/q/health/live").body().contains("SmallRye Reactive Messaging - liveness"));
    }

    @Test
    void openApiDocumentAndSwaggerUi() throws Exception {
        // /swagger gives YAML by default; the format=json query or a JSON Accept header switches
        // it to JSON.
        assertTrue(call("GET", OPEN + "/swagger").body().startsWith("---\nopenapi: 3"));
        assertTrue(call("GET", OPEN + "/swagger?format=json").body().contains("\"openapi\" : \"3"));
        assertTrue(call("GET", OPEN + "/swagger", "Accept", "application/json").body().contains("\"openapi\" : \"3"));
        for (String page : List.of("/swagger-ui", "/swagger-ui/")) {
            assertTrue(call("GET", OPEN + page).body().contains("url: '/swagger'"), page);
        }
    }

    @Test
    void otherPathsReachResteasy() throws Exception {
        // An unmatched path gets a 404 that carries RESTEasy's message.
        for (String path : List.of("/", "/nothing/here")) {
            HttpResponse<String> response = call("GET", OPEN + path);
            assertEquals(404, response.statusCode());
            assertTrue(response.body().contains("Could not find resource"), response.body());
        }
    }

    @Test
    void authenticationNeedsAValidBearerToken() throws Exception {
        String token = bearer("bob");
        // The signature is the part after the last dot and is far longer than 20 characters.
        // Swapping one character there (A for B, or anything else for A) breaks only the signature
        // and keeps header and payload readable.
        int inSignature = token.lastIndexOf('.') + 20;
        String altered = token.substring(0, inSignature) + (token.charAt(inSignature) == 'A' ? 'B' : 'A')
                + token.substring(inSignature + 1);
        // /q/health/live needs only authentication, so bob's role is enough.
        assertEquals(401, call("GET", SECURED + "/q/health/live").statusCode());
        assertEquals(401, call("GET", SECURED + "/q/health/live", "Authorization", altered).statusCode());
        assertEquals(200, call("GET", SECURED + "/q/health/live", "Authorization", token).statusCode());
    }

    @Test
    void rolesAllowedPolicyForbidsOtherRoles() throws Exception {
        // Bob is signed in but lacks admin, so he gets 403 rather than 401.
        assertEquals(403, call("GET", SECURED + "/q/health/ready", "Authorization", bearer("bob")).statusCode());
        assertEquals(200, call("GET", SECURED + "/q/health/ready", "Authorization", bearer("alice")).statusCode());
    }

    @Test
    void corsPreflightAnsweredOnlyWhenEnabled() throws Exception {
        String[] preflight = { "Origin", "http://example.org", "Access-Control-Request-Method", "GET" };
        // Only the secured app enables CORS, so it echoes the allowed origin, while the open app
        // sends no such header.
        assertEquals("http://example.org", call("OPTIONS", SECURED + "/q/health", preflight).headers()
                .firstValue("Access-Control-Allow-Origin").orElse(null));
        assertTrue(call("OPTIONS", OPEN + "/q/health", preflight).headers().firstValue("Access-Control-Allow-Origin").isEmpty());
    }
}
