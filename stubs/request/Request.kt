// Stand-in for Coil 3 request internals under invented names (request.RequestDefaults = ImageRequest.Defaults; ImageState / RequestSource = the request's size and source as the fetch continuation keeps them).
package request

class RequestDefaults

interface ImageState

interface RequestSource
