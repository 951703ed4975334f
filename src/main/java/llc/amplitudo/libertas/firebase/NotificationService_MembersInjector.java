/*
 * Fills the repository field of an existing NotificationService instead of constructing the
 * service. injectMembers resolves the LibertasRepository provider and assigns the result through
 * injectRepository. The field is written directly, so it must stay non-private, and it holds a
 * value only after injection has run.
 */
package llc.amplitudo.libertas.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

import llc.amplitudo.libertas.domain.repository.LibertasRepository;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<LibertasRepository> repositoryProvider;

  public NotificationService_MembersInjector(Provider<LibertasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<LibertasRepository> repositoryProvider) {
    return new NotificationService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(NotificationService instance,
      LibertasRepository repository) {
    instance.repository = repository;
  }
}
