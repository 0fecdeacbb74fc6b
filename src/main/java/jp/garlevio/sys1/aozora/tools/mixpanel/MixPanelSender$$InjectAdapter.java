/*
 * Dagger binding for MixPanelSender. attach resolves the MixpanelAPI binding, and get builds the
 * object with its no-argument constructor and then fills the injected field.
 */
package jp.garlevio.sys1.aozora.tools.mixpanel;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link MixPanelSender} and injects its fields.
 */
public final class MixPanelSender$$InjectAdapter extends Binding<MixPanelSender> implements MembersInjector<MixPanelSender>, Provider<MixPanelSender> {
	private Binding<MixpanelAPI> mixpanelApi;

	public MixPanelSender$$InjectAdapter() {
		// The true flag marks the binding as a singleton, matching the @Singleton annotation on
		// the class.
		super("jp.garlevio.sys1.aozora.tools.mixpanel.MixPanelSender", "members/jp.garlevio.sys1.aozora.tools.mixpanel.MixPanelSender", true, MixPanelSender.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		mixpanelApi = (Binding<MixpanelAPI>) linker.requestBinding("com.mixpanel.android.mpmetrics.MixpanelAPI", MixPanelSender.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Listed as a members dependency because it is set on a field, not passed to the
		// constructor.
		injectMembersBindings.add(mixpanelApi);
	}

	@Override
	public MixPanelSender get() {
		MixPanelSender result = new MixPanelSender();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(MixPanelSender object) {
		// attach must have run first, or mixpanelApi is still null here.
		object.mixpanelApi = mixpanelApi.get();
	}
}
