/*
 * Builds an AndServer handler adapter once, in the constructor, and hands it to the server at
 * registration. The adapter routes two GET endpoints to handlers that share one ApiController. The
 * constructor fills a LinkedHashMap from Mapping to handler, stores it on the ApiAdapter and files
 * that adapter under the default group. onRegister then gives the register the adapters of the
 * requested group plus the default ones.
 */
package com.jaldetra.tvbox.osc.tk.andserver.processor.generator;

import android.content.Context;

import androidx.base.ApiAdapter;
import androidx.base.ApiController;
import androidx.base.UpdateUrlHandler;
import androidx.base.VersionHandler;

import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdapterRegister implements OnRegister {
    /**
     * Maps a group name to its adapters; only default is filled, by the constructor.
     */
    private Map<String, List<HandlerAdapter>> mMap = new HashMap();

    @Override // com.yanzhenjie.andserver.register.OnRegister
    public void onRegister(Context context, String group, Register register) {
        List<HandlerAdapter> list = this.mMap.get(group);
        // An unknown group starts from a new list that is never stored back into mMap.
        if (list == null) {
            list = new ArrayList<>();
        }
        List<HandlerAdapter> defaultList = this.mMap.get("default");
        if (defaultList != null && !defaultList.isEmpty()) {
            list.addAll(defaultList);
        }
        // With nothing to add, the register is left untouched.
        if (list.isEmpty()) {
            return;
        }
        for (HandlerAdapter adapter : list) {
            register.addAdapter(adapter);
        }
    }

    public AdapterRegister() {
        ArrayList<HandlerAdapter> adapters = new ArrayList<>();
        ApiAdapter adapter = new ApiAdapter();
        ApiController controller = new ApiController();
        // LinkedHashMap keeps the mappings in the order they are put, version first and updateUrl
        // second.
        LinkedHashMap mappings = new LinkedHashMap<>();
        adapter.mappings = mappings;

        Mapping versionMapping = new Mapping();
        Path versionPaths = new Path();
        // Each path is listed with and without a trailing slash, so both forms match; the version
        // handler also answers /index.html.
        versionPaths.addRule("/api/remote/version");
        versionPaths.addRule("/api/remote/version/");
        versionPaths.addRule("/index.html");
        versionPaths.addRule("/index.html/");
        versionMapping.setPath(versionPaths);
        Method versionMethods = new Method();
        // GET is the only method rule added for the version paths.
        versionMethods.addRule("GET");
        versionMapping.setMethod(versionMethods);
        VersionHandler versionHandler = new VersionHandler(controller, versionMapping);
        versionHandler.controller = controller;
        mappings.put(versionMapping, versionHandler);

        Mapping updateUrlMapping = new Mapping();
        Path updateUrlPaths = new Path();
        updateUrlPaths.addRule("/api/updateUrl");
        updateUrlPaths.addRule("/api/updateUrl/");
        updateUrlMapping.setPath(updateUrlPaths);
        Method updateUrlMethods = new Method();
        // As for version, GET is the only method rule on these paths.
        updateUrlMethods.addRule("GET");
        updateUrlMapping.setMethod(updateUrlMethods);
        UpdateUrlHandler updateUrlHandler = new UpdateUrlHandler(controller, updateUrlMapping);
        updateUrlHandler.controller = controller;
        mappings.put(updateUrlMapping, updateUrlHandler);

        // This single adapter holds both mappings and is the only default entry that onRegister
        // appends for every group.
        adapters.add(adapter);
        this.mMap.put("default", adapters);
    }
}
