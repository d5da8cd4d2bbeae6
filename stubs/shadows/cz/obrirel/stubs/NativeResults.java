package cz.obrirel.stubs;

import java.lang.annotation.Annotation;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.pluginapi.MethodHandleDecorator;

/**
 * Stand-in for the native map core (libraries sznmap and mapcontrol_jni), which can't be had: a native method of
 * the core's Java side that no shadow in this package implements, and whose C++ result can't be null (an object
 * returned by reference or by value, a std::string), gives a live empty object: the same one for each receiver and
 * method, with a non-zero handle. Other native methods return 0, false or null, as Robolectric makes them.
 */
public final class NativeResults implements MethodHandleDecorator {

    private static final Set<String> NOT_NULL = Set.of("ByRef", "ByVal", "StdString");
    private static final Map<Object, Map<String, Object>> RESULTS = new WeakHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(0x40000000);
    private static final MethodHandle RESULT;

    static {
        try {
            RESULT = MethodHandles.lookup().findStatic(NativeResults.class, "result",
                    MethodType.methodType(Object.class, Object.class, String.class, Class.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public MethodHandle decorate(Class<?> owner, String name, MethodType type, boolean isStatic, MethodHandle handle) {
        if (handle != null || !owner.getName().startsWith("cz.obrirel.")) return handle;
        Class<?>[] params = (isStatic ? type : type.dropParameterTypes(0, 1)).parameterArray();
        Method method;
        try {
            owner.getDeclaredMethod("$$robo$$" + name + "$nativeBinding", params);
            method = owner.getDeclaredMethod(name, params);
        } catch (NoSuchMethodException notNative) {
            return null;
        }
        Class<?> result = type.returnType();
        boolean notNull = false;
        for (Annotation annotation : method.getAnnotations()) {
            notNull |= NOT_NULL.contains(annotation.annotationType().getSimpleName());
        }
        if (!notNull || !(result == String.class || isPointer(result))) return null;
        MethodHandle made = MethodHandles.insertArguments(RESULT, 1, name + type.dropParameterTypes(0, isStatic ? 0 : 1), result);
        made = isStatic
                ? MethodHandles.dropArguments(MethodHandles.insertArguments(made, 0, owner), 0, params)
                : MethodHandles.dropArguments(made, 1, params);
        return made.asType(type);
    }

    private static boolean isPointer(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.getName().equals("org.bytedeco.javacpp.Pointer")) return true;
        }
        return false;
    }

    private static synchronized Object result(Object receiver, String method, Class<?> type) throws ReflectiveOperationException {
        Map<String, Object> results = RESULTS.computeIfAbsent(receiver, key -> new HashMap<>());
        Object made = results.get(method);
        if (made == null) {
            if (type == String.class) {
                made = "";
            } else {
                made = type.getDeclaredConstructor().newInstance();
                Class<?> pointer = type;
                while (!pointer.getName().equals("org.bytedeco.javacpp.Pointer")) pointer = pointer.getSuperclass();
                Field address = pointer.getDeclaredField("address");
                address.setAccessible(true);
                if (address.getLong(made) == 0) address.setLong(made, NEXT.getAndAdd(16));
            }
            results.put(method, made);
        }
        return made;
    }
}
