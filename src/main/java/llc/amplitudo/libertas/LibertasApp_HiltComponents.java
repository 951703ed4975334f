/*
 * Defines the tree of dependency-injection components for the app, from one singleton root down to
 * per-view components, each tied to a Hilt scope. Parent and child are linked only through the
 * small builder modules at the end: a parent lists a builder module in its modules, and that
 * module names the child in subcomponents and binds Hilt's generic builder type to the child's
 * Builder. Hilt's component managers reach a child's builder through the entry-point interfaces
 * each parent implements, so a child can only be built from an existing parent instance. Every
 * ViewModel must appear twice: its BindsModule in ViewModelC and its KeyModule in
 * ActivityRetainedC.
 */
package llc.amplitudo.libertas;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import llc.amplitudo.libertas.di.AbstractionModule;
import llc.amplitudo.libertas.di.AppModule;
import llc.amplitudo.libertas.di.RepositoryModule;
import llc.amplitudo.libertas.firebase.NotificationService_GeneratedInjector;
import llc.amplitudo.libertas.presentation.about_us.AboutUsViewModel_HiltModules;
import llc.amplitudo.libertas.presentation.donate.DonateViewModel_HiltModules;
import llc.amplitudo.libertas.presentation.home.HomeViewModel_HiltModules;
import llc.amplitudo.libertas.presentation.impresum.ImpresumViewModel_HiltModules;
import llc.amplitudo.libertas.presentation.news.NewsViewModel_HiltModules;
import llc.amplitudo.libertas.presentation.rubric.RubricViewModel_HiltModules;
import llc.amplitudo.libertas.presentation.search.SearchViewModel_HiltModules;
import llc.amplitudo.libertas.presentation.splash.SplashViewModel_HiltModules;
import llc.amplitudo.libertas.presentation.tags.TagsViewModel_HiltModules;

/**
 * Acts only as a namespace for the nested components and modules.
 */
public final class LibertasApp_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private LibertasApp_HiltComponents() {
  }

  /**
   * Child of FragmentC, reached through ViewWithFragmentCBuilderModule, for views attached inside
   * a fragment; it carries the same view scope as ViewC but is a separate sibling branch.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC; installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC its
   * child, and the builder entry point lets the view manager fetch that child's builder from a
   * fragment component.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views whose context is an activity; it installs no modules, so it holds
   * no bindings of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that holds the map of ViewModels: each BindsModule adds one entry
   * keyed by class name, and the factories entry point exposes that map to Hilt's ViewModel
   * factory. A ViewModel whose BindsModule is left out here cannot be created through Hilt even if
   * its key is registered.
   */
  @Subcomponent(modules = {AboutUsViewModel_HiltModules.BindsModule.class,
      DonateViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeViewModel_HiltModules.BindsModule.class, ImpresumViewModel_HiltModules.BindsModule.class,
      MainSharedViewModel_HiltModules.BindsModule.class, NewsViewModel_HiltModules.BindsModule.class,
      RubricViewModel_HiltModules.BindsModule.class, SearchViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class, TagsViewModel_HiltModules.BindsModule.class})
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC that owns FragmentC and ViewC through their builder modules;
   * extending MainActivity_GeneratedInjector gives it the method that injects MainActivity, and
   * the activity entry points give Hilt the default ViewModel factories.
   */
  @Subcomponent(modules = {HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class,
      ViewCBuilderModule.class})
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that outlives configuration changes; it collects every KeyModule into the
   * set of ViewModel keys and, through its builder modules, parents both ActivityC and ViewModelC.
   * Each key string here must equal the StringKey used by the matching BindsModule in ViewModelC.
   */
  @Subcomponent(modules = {AboutUsViewModel_HiltModules.KeyModule.class, DonateViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HomeViewModel_HiltModules.KeyModule.class, ImpresumViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
      MainSharedViewModel_HiltModules.KeyModule.class, NewsViewModel_HiltModules.KeyModule.class,
      RubricViewModel_HiltModules.KeyModule.class, SearchViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class, TagsViewModel_HiltModules.KeyModule.class})
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services; extending NotificationService_GeneratedInjector gives it the
   * method that injects that service, and it installs no modules of its own.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      NotificationService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component: the app, repository and abstraction modules supply singleton-wide bindings,
   * ApplicationContextModule supplies the application context, and the two builder modules make
   * ActivityRetainedC and ServiceC its direct children. Extending LibertasApp_GeneratedInjector
   * gives it the method that injects the application object.
   */
  @Component(modules = {AbstractionModule.class, AppModule.class, ApplicationContextModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class, RepositoryModule.class})
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
      LibertasApp_GeneratedInjector {
  }

  /**
   * Each builder module below follows one pattern: subcomponents declares the child, and the Binds
   * method lets callers ask for Hilt's generic builder type in place of the child's own Builder.
   * Dropping a module from its parent's module list breaks the link to that child.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
