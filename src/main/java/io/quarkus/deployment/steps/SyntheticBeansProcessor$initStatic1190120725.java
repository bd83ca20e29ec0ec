/*
 * Collects two values from the startup context, stored under proxykey115 and proxykey73, into a
 * map and passes it to ArcRecorder.initStaticSupplierBeans. Unlike the runtime variant, it fills
 * the map in slot 1 before creating the recorder in slot 0. The step that stores those two keys
 * has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] methodHolder = new Object[2];
        deploy_0(startupContext, methodHolder);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodHolder) {
        methodHolder[1] = new java.util.HashMap();

        ((java.util.Map) methodHolder[1]).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey115"));
        ((java.util.Map) methodHolder[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey73"));
        // The recorder is only needed for the final call, so creating it after the map is filled
        // is enough.
        methodHolder[0] = new ArcRecorder();

        ((io.quarkus.arc.runtime.ArcRecorder) methodHolder[0]).initStaticSupplierBeans(((java.util.Map) methodHolder[1]));
    }
}
