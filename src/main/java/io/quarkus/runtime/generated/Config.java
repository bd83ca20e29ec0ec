/*
 * Binds each config root used at startup by walking its fields reflectively. read visits the
 * annotated fields of a group and its superclasses; value resolves one key as a nested group, a
 * map or a single converted value; converter picks the converter for the field's type. Each root
 * is read once, in declaration order, during class initialization, from the SmallRyeConfig built
 * first.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots that the startup tasks read, filled from application.properties, system properties and the
 * environment, each item falling back to its {@link ConfigItem#defaultValue()}.
 */
public class Config {

    /**
     * Declared before the root fields because static initializers run in textual order, and every
     * read below uses it.
     */
    private static final SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();

    static {
        // Registers the same config with QuarkusConfigFactory before any root is read.
        QuarkusConfigFactory.setConfig(config);
    }

    public static final ThreadPoolConfig ThreadPoolConfig = read("quarkus.thread-pool", new ThreadPoolConfig());
    public static final VertxConfiguration VertxConfiguration = read("quarkus.vertx", new VertxConfiguration());
    public static final LiveReloadConfig LiveReloadConfig_2 = read("quarkus.live-reload", new LiveReloadConfig());
    /**
     * HttpConfiguration and HttpBuildTimeConfig both read under quarkus.http, and the two log
     * roots both read under quarkus.log; each root binds only its own fields.
     */
    public static final HttpConfiguration HttpConfiguration_2 = read("quarkus.http", new HttpConfiguration());
    public static final ShutdownConfig ShutdownConfig = read("quarkus.shutdown", new ShutdownConfig());
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = read("quarkus.http", new HttpBuildTimeConfig());
    public static final JacksonBuildTimeConfig JacksonBuildTimeConfig = read("quarkus.jackson",
            new JacksonBuildTimeConfig());
    public static final OidcConfig OidcConfig = read("quarkus.oidc", new OidcConfig());
    public static final TlsConfig TlsConfig = read("quarkus.tls", new TlsConfig());
    public static final SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig = read("quarkus.swagger-ui",
            new SwaggerUiRuntimeConfig());
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = read("quarkus.smallrye-openapi",
            new OpenApiRuntimeConfig());
    public static final ResteasyVertxConfig ResteasyVertxConfig = read("quarkus.resteasy.vertx",
            new ResteasyVertxConfig());
    public static final LogConfig LogConfig = read("quarkus.log", new LogConfig());
    public static final LogBuildTimeConfig LogBuildTimeConfig = read("quarkus.log", new LogBuildTimeConfig());
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = read("quarkus.console", new ConsoleRuntimeConfig());

    /**
     * Fills group in place and returns it, visiting fields from the concrete class up through its
     * superclasses and stopping before Object. The key is the hyphenated field name by default,
     * the plain field name for ELEMENT_NAME, or else the given name; for example, an item named
     * port under prefix quarkus.http reads quarkus.http.port. A reflection failure becomes an
     * IllegalStateException, which during static initialization fails the Config class.
     */
    private static <T> T read(String prefix, T group) {
        try {
            for (Class<?> type = group.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    // A field that is neither an item nor a config group keeps whatever the
                    // constructor set.
                    if (item == null && !field.getType().isAnnotationPresent(ConfigGroup.class)) {
                        continue;
                    }
                    String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                            ? StringUtil.hyphenate(field.getName())
                            : item.name().equals(ConfigItem.ELEMENT_NAME) ? field.getName() : item.name();
                    // A PARENT item reads under the prefix itself instead of under a child key.
                    boolean parent = name.equals(ConfigItem.PARENT);
                    // Needed for private fields; it also lets field.get read the constructed
                    // value, which is passed in as the fallback.
                    field.setAccessible(true);
                    // A map under the parent (named OIDC tenants) would take the parent's own items as keys.
                    field.set(group, parent && field.getType() == Map.class ? new HashMap<>()
                            : value(parent ? prefix : prefix + "." + name, field.getGenericType(),
                                    item == null ? ConfigItem.NO_DEFAULT : item.defaultValue(),
                                    field.getAnnotation(ConvertWith.class), field.get(group)));
                }
            }
            return group;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * current is returned when neither a property nor a default exists, so the field keeps its
     * initializer value.
     */
    private static Object value(String key, Type type, String defaultValue, ConvertWith convertWith, Object current)
            throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            return read(key, raw.getDeclaredConstructor().newInstance());
        } else if (raw == Map.class) {
            // The keys are the segments after key, "quoted" where they hold dots.
            Map<String, Object> map = new HashMap<>();
            // Scans every property name, so the map holds only keys that are actually present; if
            // none are present, the map is empty.
            for (String name : config.getPropertyNames()) {
                if (name.startsWith(key + ".")) {
                    String rest = name.substring(key.length() + 1);
                    // For key quarkus.oidc, rest tenant1.client-id gives segment tenant1. For rest
                    // "a.b".client-id, the closing quote is at index 4, so end is 5 and the
                    // segment is "a.b" with its quotes, giving map key a.b. If rest has no dot, or
                    // its quote is never closed, end is 0 or less and the whole rest is the
                    // segment.
                    int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
                    String segment = end <= 0 ? rest : rest.substring(0, end);
                    String mapKey = segment.replace("\"", "");
                    // Several properties can share one segment, such as tenant1.client-id and
                    // tenant1.auth-server-url; only the first builds the entry, using the map's
                    // second type argument as the value type.
                    if (!map.containsKey(mapKey)) {
                        map.put(mapKey, value(key + "." + segment, argument(type, 1),
                                ConfigItem.NO_DEFAULT, convertWith, null));
                    }
                }
            }
            return map;
        }
        // The item's default is used only when the property is absent and a default is declared.
        String text = config.getRawValue(key);
        if (text == null && !defaultValue.equals(ConfigItem.NO_DEFAULT)) {
            text = defaultValue;
        }
        // Optional and OptionalInt become empty rather than null; every other type keeps current.
        if (text == null) {
            return raw == Optional.class ? Optional.empty() : raw == OptionalInt.class ? OptionalInt.empty() : current;
        }
        return converter(type, convertWith).convert(text);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type, ConvertWith convertWith) throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(argument(type, 0), convertWith));
        } else if (raw == List.class) {
            return Converters.newCollectionConverter(converter(argument(type, 0), convertWith), ArrayList::new);
        } else if (convertWith != null) {
            return convertWith.value().getDeclaredConstructor().newInstance();
        } else if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        }
        return config.requireConverter(raw);
    }

    /**
     * Accepts only a Class or a ParameterizedType; any other kind of Type fails the cast.
     */
    private static Class<?> raw(Type type) {
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    /**
     * Index 0 is the element type of an Optional or List, and index 1 is the value type of a Map;
     * calling this on a plain Class throws ClassCastException.
     */
    private static Type argument(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
