package app.torch

/** The torch manager under the name BaseFragment injects. */
typealias TorchManager = torch.TorchManager
