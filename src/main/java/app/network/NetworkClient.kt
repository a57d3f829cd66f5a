package app.network

/** The torch manager under the name the component's provider (kind 2) builds. */
typealias NetworkClient = torch.TorchManager
