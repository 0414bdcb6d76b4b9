package com.jaldetra.tvbox.osc.tk.andserver.processor.generator;

import android.content.Context;

import androidx.base.ap0;
import androidx.base.cq0;
import androidx.base.f;
import androidx.base.gi0;
import androidx.base.gr;
import androidx.base.hr;
import androidx.base.mf1;
import androidx.base.nf1;
import androidx.base.o60;
import androidx.base.of1;
import androidx.base.pf1;
import androidx.base.s30;
import androidx.base.tv0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class AdapterRegister implements ap0 {
    private Map<String, List<s30>> mMap = new HashMap();

    @Override // androidx.base.ap0
    public void onRegister(Context context, String group, tv0 register) {
        List<s30> list = this.mMap.get(group);
        if (list == null) {
            list = new ArrayList<>();
        }
        List<s30> defaultList = this.mMap.get("default");
        if (defaultList != null && !defaultList.isEmpty()) {
            list.addAll(defaultList);
        }
        if (list.isEmpty()) {
            return;
        }
        for (s30 adapter : list) {
            hr registry = (hr) register;
            f.t(adapter, "The adapter cannot be null.");
            LinkedList adapters = registry.e;
            if (!adapters.contains(adapter)) {
                adapters.add(adapter);
            }
        }
    }

    public AdapterRegister() {
        ArrayList<s30> adapters = new ArrayList<>();
        nf1 adapter = new nf1();
        mf1 controller = new mf1();
        LinkedHashMap mappings = new LinkedHashMap<>();
        adapter.b = mappings;

        gi0 versionMapping = new gi0();
        cq0 versionPaths = new cq0();
        versionPaths.a("/api/remote/version");
        versionPaths.a("/api/remote/version/");
        versionPaths.a("/index.html");
        versionPaths.a("/index.html/");
        versionMapping.a = versionPaths;
        gr versionMethods = new gr();
        ((LinkedList) versionMethods.a).add(o60.reverse("GET"));
        versionMapping.b = versionMethods;
        of1 versionHandler = new of1(controller, versionMapping);
        versionHandler.c = controller;
        mappings.put(versionMapping, versionHandler);

        gi0 updateUrlMapping = new gi0();
        cq0 updateUrlPaths = new cq0();
        updateUrlPaths.a("/api/updateUrl");
        updateUrlPaths.a("/api/updateUrl/");
        updateUrlMapping.a = updateUrlPaths;
        gr updateUrlMethods = new gr();
        ((LinkedList) updateUrlMethods.a).add(o60.reverse("GET"));
        updateUrlMapping.b = updateUrlMethods;
        pf1 updateUrlHandler = new pf1(controller, updateUrlMapping);
        updateUrlHandler.c = controller;
        mappings.put(updateUrlMapping, updateUrlHandler);

        adapters.add(adapter);
        this.mMap.put("default", adapters);
    }
}
