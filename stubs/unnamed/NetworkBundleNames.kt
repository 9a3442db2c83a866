/*
 * The parts NetworkBundle groups beside its Listener: a session, a client and a config. The first commit
 * only holds them in NetworkBundle's fields and calls no member of them, so they are plain types.
 */
package unnamed

class Session

class Client

class Config
