// Stand-in for the generated value class (firebase-encoders) that app.registry.ComponentRegistry registers beside itself
// (app.registry.ComponentKey).
package app.registry

class ComponentKey
