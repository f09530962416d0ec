package ringtone.maker.has.free.Utility;

import c.a.a.A;
import c.a.a.v;

class ReferrerErrorListener implements v.a_2 {

    final Tracker tracker;

    ReferrerErrorListener(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void a(A error) {

    }
}
