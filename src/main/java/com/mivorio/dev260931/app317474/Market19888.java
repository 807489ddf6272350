package com.mivorio.dev260931.app317474;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class Market19888 {
	
	public void runIntent(Context c) {
		Resources r = c.getApplicationContext().getResources();
		String s = r.getString(R.string.Market19888_sublink);
		if (MarketHelper.installedByAmazon()) {
			String appId = MarketHelper.amazonSublink(s);
			// An empty id shows a toast instead of opening a link.
			if (appId.length() > 0) {
				MarketHelper.openLink(c, "amzn://apps/" + appId, "http://www.amazon.com/gp/mas/dl/" + appId);
			}
			else {
				Toast.makeText(c, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
			}
		}
		else if (MarketHelper.installedBySamsung()) {
			String appId = MarketHelper.samsungLink(c, s);
			// A null or empty id opens nothing and shows no message.
			if (appId != null && ! appId.equals("")) {
				MarketHelper.openLink(c, appId, appId);
			}
		}
		else {
			MarketHelper.openLink(c, "market://" + s,
					(s.startsWith("details?") || s.startsWith("developer?") ?
					"http://play.google.com/store/apps/" + s : "http://play.google.com/store/" + s));
		}
	}
}
