package torch

/** The torch manager under the name App keeps it as. */
typealias NetworkClient = TorchManager
