package ringtone.maker.has.free.Utility;

import c.a.a.v;

class ReferrerResponseListener implements v.b_2<String> {

    final Tracker tracker;

    ReferrerResponseListener(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void a(String response) {
        // Stores the reply text in the Tracker's referrer field, replacing any previous value.
        this.tracker.referrer = response;
    }
}
