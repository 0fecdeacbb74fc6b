/*
 * Singleton holder whose public field Dagger fills with the MixpanelAPI instance after
 * construction.
 */
package jp.garlevio.sys1.aozora.tools.mixpanel;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MixPanelSender {

	@Inject
	public MixpanelAPI mixpanelApi;

	@Inject
	public MixPanelSender() {}

}
