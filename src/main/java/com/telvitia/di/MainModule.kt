/*
 * Declares the Koin dependency graph as four modules: repositories, utilities, mappers and view
 * models. View models resolve repositories and mappers, and repositories resolve utilities, so all
 * four must be loaded into the same Koin application. Every definition is a factory, so each
 * lookup builds a fresh object and no instance is shared between consumers. Dependencies are
 * resolved lazily when an object is requested, so the order in which the modules are listed does
 * not matter. A type that no loaded module provides fails only when something first asks for it.
 */
package com.telvitia.di

import com.telvitia.api.IdMeRepository
import com.telvitia.api.IdMeViewModel
import com.telvitia.domain.repository.AffirmationsDefault
import com.telvitia.domain.repository.AffirmationsRepository
import com.telvitia.domain.repository.AppRepository
import com.telvitia.domain.repository.AuthRepository
import com.telvitia.domain.repository.AuthRepositoryDefault
import com.telvitia.domain.repository.CoursesRepository
import com.telvitia.domain.repository.CreateAccountDefault
import com.telvitia.domain.repository.CreateAccountRepository
import com.telvitia.domain.repository.ForgotPasswordRepository
import com.telvitia.domain.repository.ForgotPasswordRepositoryDefault
import com.telvitia.domain.repository.FrequenciesDefault
import com.telvitia.domain.repository.FrequenciesRepository
import com.telvitia.domain.repository.JournalRepository
import com.telvitia.domain.repository.JournalRepositoryDefault
import com.telvitia.domain.repository.LeaderboardRepository
import com.telvitia.domain.repository.MeRepository
import com.telvitia.domain.repository.MeRepositoryDefault
import com.telvitia.domain.repository.MembershipRepository
import com.telvitia.domain.repository.MembershipRepositoryDefault
import com.telvitia.domain.repository.ProgramsRepository
import com.telvitia.domain.repository.ProgramsRepositoryDefault
import com.telvitia.domain.repository.PurchaseRepository
import com.telvitia.domain.repository.PurchaseRepositoryDefault
import com.telvitia.domain.repository.RegisterDeviceDefaultRepository
import com.telvitia.domain.repository.RegisterDeviceRepository
import com.telvitia.domain.repository.TokenRepository
import com.telvitia.domain.repository.TokenRepositoryDefault
import com.telvitia.network.NetworkUtils
import com.telvitia.network.NetworkUtilsDefault
import com.telvitia.shared.SharedViewModel
import com.telvitia.ui.aiChatbot.AiChatBotViewModel
import com.telvitia.ui.aiChatbot.network.ChatBotRepository
import com.telvitia.ui.changepassword.ChangePasswordViewModel
import com.telvitia.ui.checkversion.CheckVersionViewModel
import com.telvitia.ui.courses.CoursesViewModel
import com.telvitia.ui.forgotpassword.ForgotPasswordViewModel
import com.telvitia.ui.frequencies.FrequenciesViewModel
import com.telvitia.ui.frequencies.mapper.FrequencyResponseToFrequencyUiModelMapper
import com.telvitia.ui.healthBioMetric.HealthBiometricViewModel
import com.telvitia.ui.healthBioMetric.SleepScoreViewModel
import com.telvitia.ui.home.HomeViewModel
import com.telvitia.ui.intentions.IntentionsViewModel
import com.telvitia.ui.intentions.details.IntentionsDetailsViewModel
import com.telvitia.ui.intentions.mappper.IntentionResponseToIntentionUiModelMapper
import com.telvitia.ui.leaderboard.LeaderboardViewModel
import com.telvitia.ui.login.LoginViewModel
import com.telvitia.ui.main.MainViewModel
import com.telvitia.ui.membership.MembershipViewModel
import com.telvitia.ui.membership.mapper.PlanResponseToPlanUiModel
import com.telvitia.ui.membership.mapper.PlanResponseToPlanUiModelMapper
import com.telvitia.ui.newaccount.CreateAccountViewModel
import com.telvitia.ui.programs.ProgramsViewModel
import com.telvitia.ui.programs.mapper.ProgramsResponseToProgramsUiModel
import com.telvitia.ui.programs.mapper.ProgramsResponseToProgramsUiModelMapper
import com.telvitia.ui.programs.programslist.ProgramsListViewModel
import com.telvitia.ui.purchase.PurchaseViewModel
import com.telvitia.ui.settings.SettingsViewModel
import com.telvitia.ui.useraccount.UserAccountViewModel
import com.telvitia.ui.useraccount.mapper.UserResponseToUserUiModelMapper
import com.telvitia.ui.welcome.WelcomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * A typed factory<Interface> binds only the interface type, so consumers must request the
 * interface. The untyped factories near the end bind the concrete class.
 */
val repositoryModule = module {
    // Needs no dependencies, so a new token repository is built on every lookup with nothing else
    // resolved.
    factory<TokenRepository> { TokenRepositoryDefault() }
    // Each get() infers its type from the constructor parameter, so changing a parameter type
    // changes what is resolved here.
    factory<AuthRepository> { AuthRepositoryDefault(get()) }
    factory<ForgotPasswordRepository> { ForgotPasswordRepositoryDefault(get()) }
    factory<CreateAccountRepository> { CreateAccountDefault(get()) }
    factory<AffirmationsRepository> { AffirmationsDefault(get()) }
    factory<MeRepository> { MeRepositoryDefault(get()) }
    factory<ProgramsRepository> { ProgramsRepositoryDefault(get()) }
    factory<FrequenciesRepository> { FrequenciesDefault(get()) }
    factory<ProgramsResponseToProgramsUiModelMapper> { ProgramsResponseToProgramsUiModel() }
    factory<JournalRepository> { JournalRepositoryDefault(get()) }
    factory<MembershipRepository> { MembershipRepositoryDefault(get()) }
    factory<RegisterDeviceRepository> { RegisterDeviceDefaultRepository(get()) }
    factory<PurchaseRepository> { PurchaseRepositoryDefault(get()) }
    // androidContext() only works when Koin was started with an Android context; otherwise
    // creating this repository throws.
    factory { ChatBotRepository(androidContext()) }
    factory { CoursesRepository(get()) }
    factory { LeaderboardRepository(get()) }
    // Takes no arguments, so every request yields an independent repository.
    factory { IdMeRepository() }
    factory { AppRepository(get()) }
}

/**
 * Holds the network helper that the repositories above obtain through get().
 */
val utilsModule = module {
    // The second argument is resolved by its parameter type from whichever loaded module provides
    // it. Like the chat bot repository, this needs the Koin start-up to have supplied an Android
    // context.
    factory<NetworkUtils> { NetworkUtilsDefault(androidContext(), get()) }
}

/**
 * Stateless converters from response objects to UI models, injected into the view models below.
 */
val mapperModule = module {
    factory { IntentionResponseToIntentionUiModelMapper() }
    factory { FrequencyResponseToFrequencyUiModelMapper() }

    // Bound under the type PlanResponseToPlanUiModel with the Mapper class as its implementation.
    // This is the reverse of the programs pair in repositoryModule, so consumers must ask for the
    // type named here.
    factory<PlanResponseToPlanUiModel> { PlanResponseToPlanUiModelMapper() }

    factory { UserResponseToUserUiModelMapper() }
}

/**
 * View models are plain factories rather than Koin viewModel definitions, so each lookup creates a
 * new instance.
 */
val viewModelModule = module {
    // As a factory, every requester receives its own SharedViewModel, so two screens resolving it
    // do not see the same state.
    factory { SharedViewModel() }
    // Seven dependencies, each matched by constructor parameter type. Adding or reordering
    // parameters needs no change here as long as each type stays resolvable.
    factory { HomeViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory { LoginViewModel(get(), get(), get(), get()) }
    factory { ForgotPasswordViewModel(get()) }
    factory { CreateAccountViewModel(get(), get(), get()) }
    factory { WelcomeViewModel(get(), get(), get()) }
    factory { ProgramsViewModel(get(), get(), get(), get(), get()) }
    factory { IntentionsViewModel(get(), get(), get(), get()) }
    factory { IntentionsDetailsViewModel(get()) }
    factory { FrequenciesViewModel(get(), get()) }
    factory { ProgramsListViewModel(get(), get(), get()) }
    factory { MembershipViewModel(get(), get(), get(), get()) }
    factory { UserAccountViewModel(get(), get(), get(), get()) }
    factory { ChangePasswordViewModel(get(), get(), get()) }
    factory { SettingsViewModel(get(), get()) }
    factory { MainViewModel(get(), get()) }
    factory { PurchaseViewModel(get(), get(), get(), get()) }
    factory { AiChatBotViewModel(get(), get()) }
    factory { CoursesViewModel(get(), get()) }
    factory { LeaderboardViewModel(get(), get()) }
    factory { IdMeViewModel(get(), get()) }
    // Has no constructor dependencies, so nothing is resolved when it is built.
    factory { HealthBiometricViewModel() }
    factory { SleepScoreViewModel(get()) }
    // Built from a single resolved dependency, which must be provided by one of the loaded
    // modules.
    factory { CheckVersionViewModel(get()) }
}
