/*
 * Erases a type parameter to its first upper bound, following bounds that are themselves
 * parameters and giving class arguments raw or star projections.
 */
package app.shared

import descriptors.TypeParamSymbol
import helpers.TypeHelpers
import javatypes.*
import types.*

// First bound, with raw projections or stars where bounds recurse.
class UpperBoundEraser(projections: RawProjections) {

    fun erasedUpperBound(parameter: TypeParamSymbol, attributes: JavaAttributes): TypeValue {
        val bound = parameter.bounds[0].simple()
        val head = bound.typeHead()
        // Each nested call sees every parameter already on the current path.
        val visited = attributes.visitedParameters.orEmpty() + parameter
        val inner = JavaAttributes.copy(attributes, null, false, visited, null, 55)
        // For T : U, T erases to whatever U erases to.
        if (head is TypeParamSymbol) return erasedUpperBound(head, inner)
        val arguments = head.parameters().map {
            // Projections are built from the caller's attributes, not the copied inner ones.
            if (TypeHelpers.hasRecursiveBounds(it, null, visited)) Projections.starProjection(it, attributes)
            else RawProjections.projectionFor(it, attributes, this, erasedUpperBound(it, inner))
        }
        return TypeFactory.simpleType(bound.attributes(), head, arguments, bound.nullable())
    }
}
