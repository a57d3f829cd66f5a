// Stand-in name for kotlinx.coroutines.internal.ContextScope (scope.ContextScope), see Xa.e_2.
package scope

typealias ContextScope = Xa.e_2
