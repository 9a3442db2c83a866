package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class t20 {

    public static final t20 b;
    public static final t20 c;
    public LinkedHashSet a;

    static {
        LinkedHashSet filters = new LinkedHashSet<>();
        qv1 lensFilter = new qv1();
        lensFilter.b = 0;
        VarHandle.storeStoreFence();
        filters.add(lensFilter);
        t20 selector = new t20();
        selector.a = filters;
        VarHandle.storeStoreFence();
        b = selector;
        LinkedHashSet filters2 = new LinkedHashSet<>();
        qv1 lensFilter2 = new qv1();
        lensFilter2.b = 1;
        VarHandle.storeStoreFence();
        filters2.add(lensFilter2);
        t20 selector2 = new t20();
        selector2.a = filters2;
        VarHandle.storeStoreFence();
        c = selector2;
    }

    public final o20 c(LinkedHashSet cameras) {
        ArrayList infos = new ArrayList();
        Iterator iterator = cameras.iterator();
        while (iterator.hasNext()) {
            o20 camera = (o20) iterator.next();
            infos.add(camera.i());
        }

        // filter
        List filtered = a(infos);
        AbstractCollection matching = new LinkedHashSet();
        for (Object element : cameras) {
            o20 camera = (o20) element;
            if (filtered.contains(camera.i())) {
                matching.add(element);
            }
        }

        Iterator iterator2 = matching.iterator();
        if (iterator2.hasNext()) {
            return (o20) iterator2.next();
        }
        mx0.j("No available camera can be found");
        return null;
    }

    public final ArrayList a(ArrayList inputCameras) {
        ArrayList outputCameras = new ArrayList(inputCameras);
        Iterator iterator = this.a.iterator();
        while (iterator.hasNext()) {
            l20 filter = (l20) iterator.next();
            List list = Collections.unmodifiableList(outputCameras);
            qv1 lensFilter = (qv1) filter;
            ArrayList matching = new ArrayList();
            for (Object element : list) {
                m20 cameraInternal = (m20) element;
                si3.e("The camera info doesn't contain internal implementation.", cameraInternal instanceof m20);
                if (cameraInternal.b() == lensFilter.b) {
                    matching.add(element);
                }
            }
            outputCameras = matching;
        }
        outputCameras.retainAll(inputCameras);
        return outputCameras;
    }

    public final Integer b() {
        Iterator iterator = this.a.iterator();
        Integer lensFacingInteger = null;
        while (iterator.hasNext()) {
            l20 it = (l20) iterator.next();
            if (it instanceof qv1) {
                Integer lensFacing = (int) ((qv1) it).b;
                if (lensFacingInteger == null) {
                    lensFacingInteger = lensFacing;
                } else if (!lensFacingInteger.equals(lensFacing)) {
                    mx0.s("Multiple conflicting lens facing requirements exist.");
                    return null;
                }
            }
        }
        return lensFacingInteger;
    }
}
