/*
 * Stores three HTTP security values in the context: the authentication mechanism handler as
 * proxykey42, the permission check handler as proxykey43, and the permissions built from a
 * name-to-policy map as proxykey120. The map holds the deny, permit and authenticated policies
 * plus one roles-allowed policy for each configured role policy entry, each wrapped in a
 * SupplierImpl. The Arc bean container task reads proxykey120, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.PolicyConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

public class HttpSecurityProcessor$setupAuthenticationMechanisms584077917 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Slot 0 holds the recorder and slot 1 the policy map.
        Object[] methodHolder = new Object[2];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[0] = new HttpSecurityRecorder();

        // The proactive flag from the build-time auth config is passed straight through.
        startupContext.putValue("proxykey42", ((HttpSecurityRecorder) methodHolder[0]).authenticationMechanismHandler(Config.HttpBuildTimeConfig.auth.proactive));

        startupContext.putValue("proxykey43", ((HttpSecurityRecorder) methodHolder[0]).permissionCheckHandler());
        // The built-in policies, then one for each configured quarkus.http.auth.policy.<name>.
        methodHolder[1] = new java.util.HashMap();
        ((java.util.Map) methodHolder[1]).put("deny", new SupplierImpl(new DenySecurityPolicy()));
        ((java.util.Map) methodHolder[1]).put("permit", new SupplierImpl(new PermitSecurityPolicy()));
        ((java.util.Map) methodHolder[1]).put("authenticated", new SupplierImpl(new AuthenticatedHttpSecurityPolicy()));
        // Configured entries are put after the built-in three, so a configured policy named deny,
        // permit or authenticated replaces the built-in policy under that key.
        for (java.util.Map.Entry<String, PolicyConfig> policy : Config.HttpBuildTimeConfig.auth.rolePolicy.entrySet()) {
            ((java.util.Map) methodHolder[1]).put(policy.getKey(), new SupplierImpl(new RolesAllowedHttpSecurityPolicy(policy.getValue().rolesAllowed)));
        }

        startupContext.putValue("proxykey120", ((HttpSecurityRecorder) methodHolder[0]).initPermissions(Config.HttpBuildTimeConfig, ((java.util.Map) methodHolder[1])));
    }
}
