package pi.lynx.widget.preferences;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ModalPreferenceMembersInjector
    implements MembersInjector
{

    private ModalPreferenceMembersInjector(MembersInjector supertypeInjector, Provider provider)
    {
        assert supertypeInjector != null;
        membersInjector = supertypeInjector;
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector create(MembersInjector supertypeInjector, Provider provider)
    {
        return new ModalPreferenceMembersInjector(supertypeInjector, provider);
    }

    @Override
    public final void injectMembers(Object obj)
    {
        KikModalPreference kikmodalpreference = (KikModalPreference)obj;
        if(kikmodalpreference == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            membersInjector.injectMembers(kikmodalpreference);
            kikmodalpreference.metricsProvider = (kik.core.interfaces.IMetricsProvider)provider.get();
            return;
        }
    }

    private final Provider provider;
    private final MembersInjector membersInjector;
}
