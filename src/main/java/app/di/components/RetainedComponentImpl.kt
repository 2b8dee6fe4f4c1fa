package app.di.components

/** The activity-retained component: it lives as long as its activity's view models, over the app-wide one. */
class RetainedComponentImpl(val singletonComponent: SingletonComponentImpl)
