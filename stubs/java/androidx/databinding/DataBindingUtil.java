// Stand-in for androidx.databinding's DataBindingUtil (library not served here): inflates a layout and hands its root to the
// app's generated DataBinderMapperImpl (found as <layout's package>.DataBinderMapperImpl) to build the binding.
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;
    private static final Map<String, List<DataBinderMapper>> MAPPERS = new HashMap<>();

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, content, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        if (added > 0) {
            tagRoot(views[0], layoutId);
        }
        for (DataBinderMapper mapper : mappers(parent.getResources(), parent.getContext().getPackageName(), layoutId)) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                @SuppressWarnings("unchecked") T result = (T) binding;
                return result;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        tagRoot(root, layoutId);
        for (DataBinderMapper mapper : mappers(root.getResources(), root.getContext().getPackageName(), layoutId)) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The layout compiler tags every data-bound root "layout/<name>_0"; layouts written by hand get that tag here. */
    private static void tagRoot(View root, int layoutId) {
        // The real DataBindingUtil sets no tags and relies on the tag the layout compiler writes;
        // this stub gives an untagged root the tag "layout/<entry name>_0" so that hand-written
        // layouts can be bound too.
        if (root.getTag() == null) {
            try {
                root.setTag("layout/" + root.getResources().getResourceEntryName(layoutId) + "_0");
            } catch (Resources.NotFoundException ignored) {
                // not a layout resource: the mapper reports it
            }
        }
    }

    /**
     * The library uses a single generated androidx.databinding.DataBinderMapperImpl. This stub
     * instead looks up a DataBinderMapperImpl by reflection in both the layout's package and the
     * context's package, and caches the resulting list for each package pair.
     */
    private static List<DataBinderMapper> mappers(Resources res, String contextPackage, int layoutId) {
        String layoutPackage = contextPackage;
        try {
            layoutPackage = res.getResourcePackageName(layoutId);
        } catch (Resources.NotFoundException ignored) {
            // fall back to the context's package
        }
        String key = layoutPackage + "|" + contextPackage;
        synchronized (MAPPERS) {
            List<DataBinderMapper> list = MAPPERS.get(key);
            if (list == null) {
                list = new ArrayList<>();
                Set<Class<?>> seen = new HashSet<>();
                addMapper(list, seen, layoutPackage);
                addMapper(list, seen, contextPackage);
                MAPPERS.put(key, list);
            }
            return list;
        }
    }

    private static void addMapper(List<DataBinderMapper> list, Set<Class<?>> seen, String pkg) {
        if (pkg == null) {
            return;
        }
        try {
            Class<?> cls = Class.forName(pkg + ".DataBinderMapperImpl");
            if (DataBinderMapper.class.isAssignableFrom(cls)) {
                addMapper(list, seen, (DataBinderMapper) cls.getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException ignored) {
            // that package has no data-bound layouts
        }
    }

    private static void addMapper(List<DataBinderMapper> list, Set<Class<?>> seen, DataBinderMapper mapper) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        list.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(list, seen, dependency);
        }
    }
}
