// Stand-in for Firebase Sessions' SessionSubscriber type: only held beside a mutex, never called.
package subscribers

interface Subscriber
