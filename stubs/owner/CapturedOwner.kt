// Stand-in for a captured owner type (owner.CapturedOwner: the owner a viewModels { } producer hands back).
package owner

interface CapturedOwner
