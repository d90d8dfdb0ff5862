package app.core;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

/**
 * One object that implements several interfaces, where the fixed type code picks which
 * com.applovin.impl method each interface call goes to. a(Bundle) builds an object from a Bundle,
 * transform picks one of two be functions, a() picks an array source and a(Uri, Map) always goes
 * through ExtractorUtils. accept ignores type.
 */
public final class ResultDispatcher implements MediaExtractorFactory, com.applovin.impl.m8, com.applovin.impl.m2.a, com.applovin.impl.p4 {
    public final int type;

    public ResultDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final com.applovin.impl.m2 a(Bundle bundle) {
        // Type 3 leaves the switch and reaches go.b; types 5 to 10, 12 and 15 use their listed
        // cases; every other value, 0, 1, 2, 4, 11 and above 15 included, goes to zk.d.
        switch (this.type) {
            default: {
                return com.applovin.impl.zk.d(bundle);
            }
            case 15: {
                return com.applovin.impl.vo.c(bundle);
            }
            case 12: {
                return com.applovin.impl.qd.b(bundle);
            }
            case 10: {
                return com.applovin.impl.od.d.b(bundle);
            }
            case 9: {
                return com.applovin.impl.mh.b(bundle);
            }
            case 8: {
                // Only type 8 builds a new object directly with a constructor instead of calling a
                // static factory.
                return new com.applovin.impl.kh(bundle);
            }
            case 7: {
                return com.applovin.impl.k6.d.d(bundle);
            }
            case 6: {
                return com.applovin.impl.k1.b(bundle);
            }
            case 5: {
                return com.applovin.impl.ja.d(bundle);
            }
            case 3:
        }
        return com.applovin.impl.go.b(bundle);
    }

    @Override
    public final void accept(Object object) {
        ((com.applovin.impl.y6.a) object).a();
    }

    @Override
    public final Object transform(Object object) {
        // Type 0 goes to be.y and any other type to be.w, both with the argument cast to ql.
        switch (this.type) {
            default: {
                return com.applovin.impl.be.w((com.applovin.impl.ql) object);
            }
            case 0:
        }
        return com.applovin.impl.be.y((com.applovin.impl.ql) object);
    }

    @Override
    public final com.applovin.impl.i8[] a() {
        // Type 2 uses dg.c, 11 uses q0.e, 4 uses h9.e and every other type uses tc.i.
        switch (this.type) {
            default: {
                return com.applovin.impl.tc.i();
            }
            case 11: {
                return com.applovin.impl.q0.e();
            }
            case 4: {
                return com.applovin.impl.h9.e();
            }
            case 2:
        }
        return com.applovin.impl.dg.c();
    }

    @Override
    public final com.applovin.impl.i8[] a(Uri uri, Map map) {
        // Every branch makes the same call, so type affects the result only through this object,
        // which is passed in.
        switch (this.type) {
            default: {
                return ExtractorUtils.createExtractors(this, uri, map);
            }
            case 11: {
                return ExtractorUtils.createExtractors(this, uri, map);
            }
            case 4: {
                return ExtractorUtils.createExtractors(this, uri, map);
            }
            case 2:
        }
        return ExtractorUtils.createExtractors(this, uri, map);
    }
}
