package com.cynetor.app.launch;

import static org.junit.Assert.assertEquals;

import dc.android.base.module.AppModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ModuleLauncherTest {
    @Test
    public void everyModuleIsConfiguredBeforeAnyIsInitialised() {
        List<String> calls = new ArrayList<>();
        class Module implements AppModule {
            final String name;

            Module(String name) {
                this.name = name;
            }

            public void configure() {
                calls.add("configure " + name);
            }

            public void init() {
                calls.add("init " + name);
            }

            public void release() {
            }
        }
        new ModuleLauncher(new AppModule[]{new Module("a"), new Module("b")}).launch();
        assertEquals("[configure a, configure b, init a, init b]", calls.toString());
    }
}
