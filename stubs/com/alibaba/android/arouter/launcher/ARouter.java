/*
 * Stand-in for ARouter's launcher (com.alibaba:arouter-api). The served library finds its routes
 * in generated tables inside dex files; this one reads the @Route(path) annotations of the classes
 * compiled beside it (with ASM) and resolves a path to that class: a Fragment is created, an
 * Activity started. An unknown path gives null and logs.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter instance = new ARouter();
    private static Context context;
    private Map<String, String> routes;

    public static ARouter getInstance() {
        return instance;
    }

    /** The application whose context starts activities when navigation is given none. */
    public static void init(Application application) {
        context = application;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    private synchronized Map<String, String> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            // The class folder that holds this class holds the app's classes too.
            Path root = null;
            try (Stream<Path> files = Files.walk(root = classRoot())) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(this::readRoute);
            } catch (IOException | URISyntaxException e) {
                Log.e(TAG, "cannot read the classes under " + root, e);
            }
        }
        return routes;
    }

    private static Path classRoot() throws URISyntaxException {
        Path root = Paths.get(ARouter.class.getResource("ARouter.class").toURI()).getParent();
        for (int i = ARouter.class.getName().split("\\.").length - 1; i > 0; i--) {
            root = root.getParent();
        }
        return root;
    }

    private void readRoute(Path file) {
        try (InputStream in = Files.newInputStream(file)) {
            ClassReader reader = new ClassReader(in);
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!ROUTE.equals(descriptor)) {
                        return null;
                    }
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            if ("path".equals(name)) {
                                routes.put((String) value, reader.getClassName().replace('/', '.'));
                            }
                        }
                    };
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + file, e);
        }
    }

    public static final class Postcard {
        private final String path;

        Postcard(String path) {
            this.path = path;
        }

        public Object navigation() {
            return navigation(null);
        }

        /** A Fragment route gives a new instance; an Activity route is started and gives null. */
        public Object navigation(Context from) {
            String name = instance.routes().get(path);
            if (name == null) {
                Log.w(TAG, "no route for " + path);
                return null;
            }
            try {
                Class<?> target = Class.forName(name);
                if (Activity.class.isAssignableFrom(target)) {
                    Context starter = from != null ? from : context;
                    Intent intent = new Intent(starter, target);
                    if (!(starter instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    starter.startActivity(intent);
                    return null;
                }
                return target.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot open route " + path, e);
            }
        }
    }
}
